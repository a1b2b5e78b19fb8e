/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import com.google.protobuf.ExtensionRegistryLite;

/** Parser of a message. */
public interface Parser {
	/** Parses a whole message. */
	MessageLite parseFrom(byte[] data) throws InvalidProtocolBufferException;

	/** Reads a message from the stream. */
	MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry);
}
