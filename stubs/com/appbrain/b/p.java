/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import java.util.ArrayList;

/** Mutable list of strings. */
public class p extends ArrayList<String> implements q {
	/** The empty list. */
	public static final q a = new ac(new p());

	public p() {
	}

	/** A copy of the list. */
	public p(q list) {
		super(list);
	}
}
