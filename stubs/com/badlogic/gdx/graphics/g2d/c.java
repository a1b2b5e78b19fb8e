/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.g2d;

/** Pool of an effect. */
public class c {
	private final b effect;

	public c(b effect) {
		this.effect = effect;
	}

	/** A fresh, started copy of the effect. */
	public b b() {
		b copy = new b();
		for (int i = 0; i < effect.a.b; i++) {
			e emitter = ((e) effect.a.a(i)).copy();
			emitter.started = true;
			copy.a.add(emitter);
		}
		return copy;
	}
}
