/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.OutputStream;

/** Output stream of a message. */
public final class CodedOutputStream {
	private final com.google.protobuf.CodedOutputStream out;

	/** An output stream that writes to the given stream; flush it when the message is written. */
	public CodedOutputStream(OutputStream stream) {
		out = com.google.protobuf.CodedOutputStream.newInstance(stream);
	}

	public void flush() throws IOException {
		out.flush();
	}

	/** Writes an int32. */
	public void writeInt32(int field, int value) throws IOException {
		out.writeInt32(field, value);
	}

	/** Writes an int64. */
	public void writeInt64(int field, long value) throws IOException {
		out.writeInt64(field, value);
	}

	/** Writes bytes. */
	public void writeBytes(int field, ByteString value) throws IOException {
		out.writeBytes(field, value);
	}

	/** Writes an enum. */
	public void writeEnum(int field, int value) throws IOException {
		out.writeEnum(field, value);
	}

	/** Writes a bool. */
	public void writeBool(int field, boolean value) throws IOException {
		out.writeBool(field, value);
	}

	/** Writes a nested message. */
	public void writeMessage(int field, MessageLite message) throws IOException {
		out.writeTag(field, 2);
		out.writeUInt32NoTag(message.getSerializedSize());
		message.writeTo(this);
	}

	/** Size of an int32. */
	public static int computeInt32Size(int field, int value) {
		return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value);
	}

	/** Size of an int64. */
	public static int computeInt64Size(int field, long value) {
		return com.google.protobuf.CodedOutputStream.computeInt64Size(field, value);
	}

	/** Size of bytes. */
	public static int computeBytesSize(int field, ByteString value) {
		return com.google.protobuf.CodedOutputStream.computeBytesSize(field, value);
	}

	/** Size of an enum. */
	public static int computeEnumSize(int field, int value) {
		return com.google.protobuf.CodedOutputStream.computeEnumSize(field, value);
	}

	/** Size of a nested message. */
	public static int computeMessageSize(int field, MessageLite message) {
		int size = message.getSerializedSize();
		return com.google.protobuf.CodedOutputStream.computeTagSize(field) + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(size) + size;
	}

	/** Size of a tag. */
	public static int computeTagSize(int field) {
		return com.google.protobuf.CodedOutputStream.computeTagSize(field);
	}
}
