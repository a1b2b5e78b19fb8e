/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** A list. */
public class Array {
	/**
	 * Unlike libGDX's Array, not generic.
	 */
	private final ArrayList<Object> items = new ArrayList<Object>();
	/** The size. */
	public int size;

	public void add(Object item) {
		items.add(item);
		size = items.size();
	}

	/** The item at that index. */
	public Object get(int index) {
		return items.get(index);
	}
}
