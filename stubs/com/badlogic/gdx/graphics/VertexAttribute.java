/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics;

/** Vertex attribute. */
public final class VertexAttribute {
	public final int usage, components, unit;
	public final String alias;

	public VertexAttribute(int usage, int components, String alias) {
		this(usage, components, alias, 0);
	}

	public VertexAttribute(int usage, int components, String alias, int unit) {
		this.usage = usage;
		this.components = components;
		this.alias = alias;
		this.unit = unit;
	}
}
