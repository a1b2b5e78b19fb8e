/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.utils;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.Reader;

/** JSON reader; the parsing is handed on to org.json. */
public class JsonReader {
	/** Parses JSON text. */
	public JsonValue parse(Reader reader) {
		StringBuilder text = new StringBuilder();
		char[] buffer = new char[4096];
		try {
			for (int count; (count = reader.read(buffer)) != -1;) {
				text.append(buffer, 0, count);
			}
			return new JsonValue(null, new JSONTokener(text.toString()).nextValue());
		} catch (IOException | JSONException e) {
			// libGDX throws SerializationException here instead.
			throw new RuntimeException("Error parsing JSON", e);
		}
	}
}
