/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** Builder. */
public abstract class AbstractMessageLiteBuilder {
	/** A copy of the builder. */
	public abstract AbstractMessageLiteBuilder copyBuilder();
}
