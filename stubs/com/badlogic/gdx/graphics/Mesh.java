/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/** Mesh: holds its vertices and indices; rendering draws nothing. */
public class Mesh {
	public final VertexAttribute[] attributes;
	public float[] vertices = new float[0];
	public short[] indices = new short[0];
	private final int maxVertices, maxIndices;

	public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute[] attributes) {
		this.maxVertices = maxVertices;
		this.maxIndices = maxIndices;
		this.attributes = attributes;
	}

	public void setVertices(float[] vertices) {
		// This counts floats against maxVertices, while libGDX counts vertices, each of several
		// floats.
		if (vertices.length > maxVertices) {
			throw new IllegalArgumentException("Too many vertices: " + vertices.length);
		}
		this.vertices = vertices.clone();
	}

	public void setIndices(short[] indices) {
		if (indices.length > maxIndices) {
			throw new IllegalArgumentException("Too many indices: " + indices.length);
		}
		this.indices = indices.clone();
	}

	/** Renders with the shader. */
	public void render(ShaderProgram shader, int primitive) {
	}
}
