/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** Input stream of a message. */
public final class CodedInputStream {
	final com.google.protobuf.CodedInputStream in;

	CodedInputStream(com.google.protobuf.CodedInputStream in) {
		this.in = in;
	}

	/** Reads a tag, 0 at the end. */
	public int readTag() throws IOException {
		return in.readTag();
	}

	/** Skips the field of the tag; false when the tag ends the message. */
	public boolean skipField(int tag) throws IOException {
		return in.skipField(tag);
	}

	/** Reads a bool. */
	public boolean readBool() throws IOException {
		return in.readBool();
	}

	/** Reads bytes. */
	public ByteString readBytes() throws IOException {
		return in.readBytes();
	}

	/** Reads an int32 or an enum. */
	public int readInt32() throws IOException {
		return in.readInt32();
	}

	/** Reads a nested message. */
	public MessageLite readMessage(Parser parser, ExtensionRegistryLite registry) throws IOException {
		// There is no nesting depth limit here, unlike protobuf, which throws past 100 levels.
		int limit = in.pushLimit(in.readRawVarint32());
		MessageLite message = parser.parsePartialFrom(this, registry);
		in.checkLastTagWas(0);
		in.popLimit(limit);
		return message;
	}
}
