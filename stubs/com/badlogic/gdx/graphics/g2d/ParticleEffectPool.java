/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.g2d;

/** Pool of an effect. */
public class ParticleEffectPool {
	private final ParticleEffect effect;

	public ParticleEffectPool(ParticleEffect effect) {
		this.effect = effect;
	}

	/** A fresh, started copy of the effect. */
	public ParticleEffect obtain() {
		// This always builds a new copy and nothing is reused, unlike a libGDX pool, which hands
		// back freed effects.
		ParticleEffect copy = new ParticleEffect();
		for (int i = 0; i < effect.emitters.size; i++) {
			ParticleEmitter emitter = ((ParticleEmitter) effect.emitters.get(i)).copy();
			emitter.started = true;
			copy.emitters.add(emitter);
		}
		return copy;
	}
}
