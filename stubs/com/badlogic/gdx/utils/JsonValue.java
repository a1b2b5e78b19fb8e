/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A JSON value: an object or array with its children, or a plain value. */
public class JsonValue implements Iterable<JsonValue> {
	public final String name;
	private final Object value;
	private final List<JsonValue> children = new ArrayList<JsonValue>();
	/** The first child. */
	public JsonValue child;
	/** The number of children. */
	public int size;

	JsonValue(String name, Object value) {
		this.name = name;
		this.value = value;
		if (value instanceof JSONObject) {
			Iterator<String> keys = ((JSONObject) value).keys();
			while (keys.hasNext()) {
				String key = keys.next();
				children.add(new JsonValue(key, ((JSONObject) value).opt(key)));
			}
		} else if (value instanceof JSONArray) {
			for (int i = 0; i < ((JSONArray) value).length(); i++) {
				children.add(new JsonValue(null, ((JSONArray) value).opt(i)));
			}
		}
		size = children.size();
		child = size > 0 ? children.get(0) : null;
	}

	/** The child of that name, or null. */
	public JsonValue get(String childName) {
		for (JsonValue child : children) {
			if (childName.equals(child.name)) {
				return child;
			}
		}
		return null;
	}

	/** The child at that index. */
	public JsonValue get(int index) {
		// An out-of-range index throws here; libGDX returns null.
		return children.get(index);
	}

	/** The value as a string. */
	public String asString() {
		// Objects and arrays give text here; libGDX throws.
		return value == JSONObject.NULL ? null : String.valueOf(value);
	}

	@Override
	public Iterator<JsonValue> iterator() {
		return children.iterator();
	}

	/** Its JSON text. */
	@Override
	public String toString() {
		return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
	}
}
