/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** Base of the builders. */
public abstract class l extends b implements u {
	/** Whether the message would be initialized. */
	public abstract boolean e();

	public abstract b a();

	public abstract t c();

	/** A copy of the builder. */
	public abstract l b();
}
