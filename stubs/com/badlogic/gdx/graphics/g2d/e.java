/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.g2d;

/**
 * Particle emitter: waits out its delay, then keeps its particle slots filled for its duration; each particle
 * lives for its life. Times are in milliseconds.
 */
public class e {
	public final String name;
	/** Attached: the particles follow the emitter. */
	public boolean u;
	/** Position. */
	public float g, h;
	/** Which particle slots are active. */
	public final boolean[] k;
	/** The particles. */
	public final d[] d;
	/** Duration timer and duration. */
	public float t, s;
	/** Delay timer and delay. */
	public float r_2, q;
	/** Active count. */
	public int j;
	public final float lifeMin, lifeMax;
	/** Started: a loaded emitter runs only once a pool hands out a copy of its effect. */
	public boolean started;

	public e(String name, float delay, float duration, int maxCount, float lifeMin, float lifeMax) {
		this.name = name;
		this.q = delay;
		this.s = duration;
		this.lifeMin = lifeMin;
		this.lifeMax = lifeMax;
		k = new boolean[maxCount];
		d = new d[maxCount];
		for (int i = 0; i < maxCount; i++) {
			d[i] = new d();
		}
	}

	/** A copy with its timers at the start. */
	public e copy() {
		e copy = new e(name, q, s, k.length, lifeMin, lifeMax);
		copy.u = u;
		return copy;
	}

	public void update(float delta) {
		if (!started) {
			return;
		}
		float millis = delta * 1000;
		for (int i = 0; i < k.length; i++) {
			if (k[i] && (d[i].life -= millis) <= 0) {
				k[i] = false;
				j--;
			}
		}
		if (r_2 < q) {
			r_2 += millis;
			return;
		}
		if (t < s) {
			t += millis;
			for (int i = 0; i < k.length; i++) {
				if (!k[i]) {
					k[i] = true;
					j++;
					d[i].x = g;
					d[i].y = h;
					d[i].life = lifeMin + (float) Math.random() * (lifeMax - lifeMin);
				}
			}
		}
	}
}
