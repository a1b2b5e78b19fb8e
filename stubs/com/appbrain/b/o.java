/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** A message that could not be parsed. */
public class o extends RuntimeException {
	public o(String message) {
		super(message);
	}

	/** Names the message as far as it was read; nothing here asks for it again. */
	public o a(t unfinished) {
		return this;
	}
}
