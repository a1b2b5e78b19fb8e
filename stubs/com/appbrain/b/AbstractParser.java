/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped in a package of its own; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

/** Base of the parsers. */
public abstract class AbstractParser implements Parser {
	public MessageLite parseFrom(byte[] data) throws InvalidProtocolBufferException {
		CodedInputStream input = new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(data));
		MessageLite message = parsePartialFrom(input, null);
		try {
			input.in.checkLastTagWas(0);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(message);
		}
		return message;
	}
}
