/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import java.io.IOException;

/** Base of the messages. */
public abstract class k implements t {
	protected k() {
	}

	protected k(byte unused) {
	}

	/** Whether the message is initialized. */
	public abstract boolean e();

	public abstract void a(h output) throws IOException;

	public abstract int c();

	/** A builder holding a copy of the message. */
	public abstract u d();
}
