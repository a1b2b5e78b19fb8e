/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import java.io.IOException;

/** Message. */
public interface MessageLite {
	/** Serialized size. */
	int getSerializedSize();

	/** Writes the message. */
	void writeTo(CodedOutputStream output) throws IOException;
}
