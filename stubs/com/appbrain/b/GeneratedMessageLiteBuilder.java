/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** Base of the builders. */
public abstract class GeneratedMessageLiteBuilder extends AbstractMessageLiteBuilder implements MessageLiteBuilder {
	/** Whether the message would be initialized. */
	public abstract boolean isInitialized();

	public abstract AbstractMessageLiteBuilder copyBuilder();

	public abstract MessageLite buildMessage();

	/** A copy of the builder. */
	public abstract GeneratedMessageLiteBuilder copyGeneratedBuilder();
}
