/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A JSON value: an object or array with its children, or a plain value. */
public class n implements Iterable<n> {
	public final String name;
	private final Object value;
	private final List<n> children = new ArrayList<n>();
	/** The first child. */
	public n b;
	/** The number of children. */
	public int e;

	n(String name, Object value) {
		this.name = name;
		this.value = value;
		if (value instanceof JSONObject) {
			Iterator<String> keys = ((JSONObject) value).keys();
			while (keys.hasNext()) {
				String key = keys.next();
				children.add(new n(key, ((JSONObject) value).opt(key)));
			}
		} else if (value instanceof JSONArray) {
			for (int i = 0; i < ((JSONArray) value).length(); i++) {
				children.add(new n(null, ((JSONArray) value).opt(i)));
			}
		}
		e = children.size();
		b = e > 0 ? children.get(0) : null;
	}

	/** The child of that name, or null. */
	public n a(String childName) {
		for (n child : children) {
			if (childName.equals(child.name)) {
				return child;
			}
		}
		return null;
	}

	/** The child at that index. */
	public n a(int index) {
		return children.get(index);
	}

	/** The value as a string. */
	public String a() {
		return value == JSONObject.NULL ? null : String.valueOf(value);
	}

	@Override
	public Iterator<n> iterator() {
		return children.iterator();
	}

	/** Its JSON text. */
	@Override
	public String toString() {
		return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
	}
}
