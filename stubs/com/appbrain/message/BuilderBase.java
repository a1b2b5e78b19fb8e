/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under whole names (com.appbrain.message). */
package com.appbrain.message;

/** Base of the builders. */
public abstract class BuilderBase {
	/** Whether the message built now would be initialized. */
	public abstract boolean isInitialized();

	public abstract BuilderBase copyBuilder();

	/** The message, checked to be initialized. */
	public abstract Message buildMessage();
}
