/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** JSON mapper: fills an object's fields from JSON. */
public class Json {
	/** An object of that type with its fields filled from the JSON object's values of the same names. */
	public <T> T fromJson(Class<T> type, String json) {
		try {
			JSONObject object = new JSONObject(json);
			T result = type.getDeclaredConstructor().newInstance();
			for (Field field : type.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) {
					continue;
				}
				field.setAccessible(true);
				Class<?> fieldType = field.getType();
				String key = field.getName();
				// Other field types keep defaults here; libGDX's Json also fills objects and
				// collections.
				if (fieldType == String.class) {
					field.set(result, object.getString(key));
				} else if (fieldType == int.class) {
					field.setInt(result, object.getInt(key));
				} else if (fieldType == long.class) {
					field.setLong(result, object.getLong(key));
				} else if (fieldType == float.class) {
					field.setFloat(result, (float) object.getDouble(key));
				} else if (fieldType == double.class) {
					field.setDouble(result, object.getDouble(key));
				} else if (fieldType == boolean.class) {
					field.setBoolean(result, object.getBoolean(key));
				}
			}
			return result;
		} catch (JSONException | ReflectiveOperationException e) {
			throw new RuntimeException("Error reading " + type.getName() + " from JSON", e);
		}
	}
}
