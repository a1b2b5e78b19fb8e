/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

import java.util.HashMap;
import java.util.Map;

/** Shader program: its uniforms get locations, and each keeps the last value set. */
public class ShaderProgram {
	/** Whether an unknown uniform is an error. */
	public static boolean pedantic = true;

	private final String source;
	private final Map<String, Integer> locations = new HashMap<String, Integer>();
	public final Map<Integer, Object> uniforms = new HashMap<Integer, Object>();

	public ShaderProgram(String vertexShader, String fragmentShader) {
		source = vertexShader + fragmentShader;
	}

	/** The location of a uniform, -1 for one the program lacks. */
	public int getUniformLocation(String uniform) {
		if (!source.matches("(?s).*uniform\\s+\\w+\\s+" + uniform + "\\s*;.*")) {
			if (pedantic) {
				throw new IllegalArgumentException("No uniform " + uniform);
			}
			return -1;
		}
		Integer location = locations.get(uniform);
		if (location == null) {
			// Locations are handed out 0, 1, 2 in order of first lookup rather than read from
			// OpenGL.
			location = locations.size();
			locations.put(uniform, location);
		}
		return location;
	}

	/** Begins: nothing to bind. */
	public void begin() {
	}

	/** Ends. */
	public static void end() {
	}

	public void setUniformMatrix(int location, Matrix4 matrix) {
		uniforms.put(location, matrix.val.clone());
	}

	public void setUniformi(int location, int value) {
		uniforms.put(location, value);
	}

	public void setUniformf(int location, float value) {
		uniforms.put(location, value);
	}
}
