/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under whole names (com.appbrain.message). */
package com.appbrain.message;

/** A message built while not initialized. */
public class NotInitializedException extends RuntimeException {
	public NotInitializedException() {
		super("Message was missing required fields.");
	}
}
