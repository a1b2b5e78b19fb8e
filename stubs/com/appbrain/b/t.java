/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import java.io.IOException;

/** Message. */
public interface t {
	/** Serialized size. */
	int c();

	/** Writes the message. */
	void a(h output) throws IOException;
}
