/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import java.io.IOException;

/** Base of the messages. */
public abstract class GeneratedMessageLite implements MessageLite {
	protected GeneratedMessageLite() {
	}

	protected GeneratedMessageLite(byte unused) {
	}

	/** Whether the message is initialized. */
	public abstract boolean isInitialized();

	public abstract void writeTo(CodedOutputStream output) throws IOException;

	public abstract int getSerializedSize();

	/** A builder holding a copy of the message. */
	public abstract MessageLiteBuilder toBuilder();
}
