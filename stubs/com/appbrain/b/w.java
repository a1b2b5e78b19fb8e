/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import com.google.protobuf.ExtensionRegistryLite;

/** Parser of a message. */
public interface w {
	/** Parses a whole message. */
	t a(byte[] data) throws o;

	/** Reads a message from the stream. */
	t a(g input, ExtensionRegistryLite registry);
}
