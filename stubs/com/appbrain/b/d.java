/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import com.google.protobuf.ByteString;

/** Byte string. */
public final class d {
	final ByteString bytes;

	d(ByteString bytes) {
		this.bytes = bytes;
	}

	/** From UTF-8. */
	public static d a(String text) {
		return new d(ByteString.copyFromUtf8(text));
	}

	/** To UTF-8. */
	public String d() {
		return bytes.toStringUtf8();
	}

	/** Whether it is valid UTF-8. */
	public boolean e() {
		return bytes.isValidUtf8();
	}
}
