/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** A list. */
public class Array {
	private final ArrayList<Object> items = new ArrayList<Object>();
	/** The size. */
	public int b;

	public void add(Object item) {
		items.add(item);
		b = items.size();
	}

	/** The item at that index. */
	public Object a(int index) {
		return items.get(index);
	}
}
