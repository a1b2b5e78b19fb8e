/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

/** Output stream of a message. */
public final class h {
	private final CodedOutputStream out;

	/** An output stream that writes to the given stream; flush it when the message is written. */
	public h(OutputStream stream) {
		out = CodedOutputStream.newInstance(stream);
	}

	public void flush() throws IOException {
		out.flush();
	}

	/** Writes an int32. */
	public void a(int field, int value) throws IOException {
		out.writeInt32(field, value);
	}

	/** Writes an int64. */
	public void a(int field, long value) throws IOException {
		out.writeInt64(field, value);
	}

	/** Writes bytes. */
	public void a(int field, ByteString value) throws IOException {
		out.writeBytes(field, value);
	}

	/** Writes an enum. */
	public void b(int field, int value) throws IOException {
		out.writeEnum(field, value);
	}

	/** Writes a bool. */
	public void a(int field, boolean value) throws IOException {
		out.writeBool(field, value);
	}

	/** Writes a nested message. */
	public void a(int field, t message) throws IOException {
		out.writeTag(field, 2);
		out.writeUInt32NoTag(message.c());
		message.a(this);
	}

	/** Size of an int32. */
	public static int c(int field, int value) {
		return CodedOutputStream.computeInt32Size(field, value);
	}

	/** Size of an int64. */
	public static int c(int field, long value) {
		return CodedOutputStream.computeInt64Size(field, value);
	}

	/** Size of bytes. */
	public static int b(int field, ByteString value) {
		return CodedOutputStream.computeBytesSize(field, value);
	}

	/** Size of an enum. */
	public static int d(int field, int value) {
		return CodedOutputStream.computeEnumSize(field, value);
	}

	/** Size of a nested message. */
	public static int b(int field, t message) {
		int size = message.c();
		return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
	}

	/** Size of a tag. */
	public static int b(int field) {
		return CodedOutputStream.computeTagSize(field);
	}
}
