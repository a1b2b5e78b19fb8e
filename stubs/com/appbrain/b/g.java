/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** Input stream of a message. */
public final class g {
	final CodedInputStream in;

	g(CodedInputStream in) {
		this.in = in;
	}

	/** Reads a tag, 0 at the end. */
	public int a() throws IOException {
		return in.readTag();
	}

	/** Skips the field of the tag; false when the tag ends the message. */
	public boolean b(int tag) throws IOException {
		return in.skipField(tag);
	}

	/** Reads a bool. */
	public boolean d() throws IOException {
		return in.readBool();
	}

	/** Reads bytes. */
	public ByteString e() throws IOException {
		return in.readBytes();
	}

	/** Reads an int32 or an enum. */
	public int f() throws IOException {
		return in.readInt32();
	}

	/** Reads a nested message. */
	public t a(w parser, ExtensionRegistryLite registry) throws IOException {
		int limit = in.pushLimit(in.readRawVarint32());
		t message = parser.a(this, registry);
		in.checkLastTagWas(0);
		in.popLimit(limit);
		return message;
	}
}
