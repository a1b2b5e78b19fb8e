/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** A message that could not be parsed. */
public class InvalidProtocolBufferException extends RuntimeException {
	public InvalidProtocolBufferException(String message) {
		super(message);
	}

	/** Names the message as far as it was read; nothing here asks for it again. */
	public InvalidProtocolBufferException setUnfinishedMessage(MessageLite unfinished) {
		// Dropped here; protobuf keeps it for getUnfinishedMessage.
		return this;
	}
}
