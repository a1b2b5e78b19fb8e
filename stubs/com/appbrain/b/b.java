/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** Builder. */
public abstract class b {
	/** A copy of the builder. */
	public abstract b a();
}
