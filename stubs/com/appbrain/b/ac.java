/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under shrunk names; the wire work is
 * handed on to com.google.protobuf (protobuf-javalite). */
package com.appbrain.b;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Read-only view of a list of strings. */
public class ac extends AbstractList<String> implements q, RandomAccess {
	private final q list;

	public ac(q list) {
		this.list = list;
	}

	@Override
	public String get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}
}
