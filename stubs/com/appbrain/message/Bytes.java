/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under whole names (com.appbrain.message). */
package com.appbrain.message;

import com.google.protobuf.ByteString;

/** An immutable bytes value, handed on to protobuf's ByteString. */
public final class Bytes {
	public static final Bytes EMPTY = new Bytes(ByteString.EMPTY);

	private final ByteString bytes;

	private Bytes(ByteString bytes) {
		this.bytes = bytes;
	}

	/** A value holding a copy of the given bytes. */
	public static Bytes copyFrom(byte[] data) {
		return new Bytes(ByteString.copyFrom(data));
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Bytes && bytes.equals(((Bytes) other).bytes);
	}

	@Override
	public int hashCode() {
		return bytes.hashCode();
	}
}
