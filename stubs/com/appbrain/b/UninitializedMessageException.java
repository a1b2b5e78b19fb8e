/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** A message built while not initialized. */
public class UninitializedMessageException extends RuntimeException {
	public UninitializedMessageException() {
		super("Message was missing required fields.");
	}
}
