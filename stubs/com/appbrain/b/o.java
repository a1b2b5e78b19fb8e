/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** A message that could not be parsed. */
public class o extends RuntimeException {
	private t unfinished;

	public o(String message) {
		super(message);
	}

	/** Keeps the message as far as it was read. */
	public o a(t unfinished) {
		this.unfinished = unfinished;
		return this;
	}
}
