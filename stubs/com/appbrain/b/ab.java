/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** A message built while not initialized. */
public class ab extends RuntimeException {
	public ab() {
		super("Message was missing required fields.");
	}
}
