/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.g2d;

/**
 * Particle emitter: waits out its delay, then keeps its particle slots filled for its duration; each particle
 * lives for its life. Times are in milliseconds.
 */
public class ParticleEmitter {
	public final String name;
	/** Attached: the particles follow the emitter. */
	public boolean attached;
	/** Position. */
	public float x, y;
	/** Which particle slots are active. */
	public final boolean[] active;
	/** The particles. */
	public final Particle[] particles;
	/** Duration timer and duration. */
	public float durationTimer, duration;
	/** Delay timer and delay. */
	public float delayTimer, delay;
	/** Active count. */
	public int activeCount;
	public final float lifeMin, lifeMax;
	/** Started: a loaded emitter runs only once a pool hands out a copy of its effect. */
	public boolean started;

	public ParticleEmitter(String name, float delay, float duration, int maxCount, float lifeMin, float lifeMax) {
		this.name = name;
		this.delay = delay;
		this.duration = duration;
		this.lifeMin = lifeMin;
		this.lifeMax = lifeMax;
		active = new boolean[maxCount];
		particles = new Particle[maxCount];
		for (int i = 0; i < maxCount; i++) {
			particles[i] = new Particle();
		}
	}

	/** A copy with its timers at the start. */
	public ParticleEmitter copy() {
		ParticleEmitter copy = new ParticleEmitter(name, delay, duration, active.length, lifeMin, lifeMax);
		copy.attached = attached;
		return copy;
	}

	public void update(float delta) {
		if (!started) {
			return;
		}
		float millis = delta * 1000;
		for (int i = 0; i < active.length; i++) {
			if (active[i] && (particles[i].life -= millis) <= 0) {
				active[i] = false;
				activeCount--;
			}
		}
		if (delayTimer < delay) {
			delayTimer += millis;
			return;
		}
		if (durationTimer < duration) {
			durationTimer += millis;
			// Every free slot fills at once here, while libGDX emits at the rate the file sets.
			for (int i = 0; i < active.length; i++) {
				if (!active[i]) {
					active[i] = true;
					activeCount++;
					particles[i].x = x;
					particles[i].y = y;
					particles[i].life = lifeMin + (float) Math.random() * (lifeMax - lifeMin);
				}
			}
		}
	}
}
