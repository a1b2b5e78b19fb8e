/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under whole names (com.appbrain.message). */
package com.appbrain.message;

import com.appbrain.b.MessageLiteOrBuilder;

/** Base of the messages. */
public abstract class Message implements MessageLiteOrBuilder {
	/** Whether every required field is set. */
	public abstract boolean isInitialized();
}
