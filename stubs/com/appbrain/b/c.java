/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

/** Base of the parsers. */
public abstract class c implements w {
	public t a(byte[] data) throws o {
		g input = new g(CodedInputStream.newInstance(data));
		t message = a(input, null);
		try {
			input.in.checkLastTagWas(0);
		} catch (InvalidProtocolBufferException e) {
			throw new o(e.getMessage()).a(message);
		}
		return message;
	}
}
