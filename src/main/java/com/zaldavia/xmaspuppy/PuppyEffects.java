/*
 * Animates particle layers with libGDX scene2d actions and particle effects, using only static
 * helpers and shared static state. animateSprites turns an index into a Direction. It then gives
 * each Image of a ParticleSystem endless pulse, fade, spin and drift actions, plus a random start
 * position inside bounds read from a ScaledSpriteSet. wrapAtEdges is called repeatedly with the
 * same direction index. On every 40th running call it moves particles that have drifted past the
 * far edge back outside the side they entered from. updateAndPruneGroups places a pooled
 * ParticleEffect at a touch point and removes groups whose emitters have all finished from the
 * caller's list.
 */
package com.zaldavia.xmaspuppy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

/**
 * Static helpers that animate the drifting particles, move them back to their entry side once they
 * have left the screen, and manage the effects started by touches.
 */
public final class PuppyEffects {

	/**
	 * Last group examined by the prune loop in updateAndPruneGroups; it can still point to a group
	 * that loop has just removed from the list.
	 */
	static ParticleEffect currentEffect;
	/**
	 * Group most recently obtained from the pool; updateAndPruneGroups also adds it to the
	 * caller's list.
	 */
	static ParticleEffect latestEffect;
	/**
	 * Call counter for wrapAtEdges, shared by every caller. Because it starts at 1, calls one to
	 * thirty-nine raise it to 40, and the fortieth call wraps and resets it. It only counts calls
	 * where running is true.
	 */
	static int frameCounter = 1;

	/**
	 * Maps 0 to 7 to Top, Bottom, Left, Right, LeftBottom, RightBottom, LeftTop and RightTop, in
	 * that order. Any other index, including negatives and 8, gives Stop. Callers pass raw ints,
	 * so this order is the contract between them and both switch statements below.
	 */
	private static Direction directionFromIndex(final int index) {
		Direction dir;
		switch(index) {
			case 0:
				dir = Direction.Top;
				break;
			case 1:
				dir = Direction.Bottom;
				break;
			case 2:
				dir = Direction.Left;
				break;
			case 3:
				dir = Direction.Right;
				break;
			case 4:
				dir = Direction.LeftBottom;
				break;
			case 5:
				dir = Direction.RightBottom;
				break;
			case 6:
				dir = Direction.LeftTop;
				break;
			case 7:
				dir = Direction.RightTop;
				break;
			default:
				// Failsafe
				dir = Direction.Stop;
				break;
		}
		return dir;
	}

	/**
	 * Replaces every particle's actions; clearActions runs first so repeated calls don't stack
	 * loops. Each particle draws one period, size, of 1 to 4 seconds, shared by its pulse and its
	 * fade so the two stay in step. Start positions depend on sprites.minX and minY, the smallest
	 * screen-fitted sprite size, so the set must have been rescaled before this runs.
	 */
	public static void animateSprites(final ParticleSystem system, final int direction, final ScaledSpriteSet sprites, final float speed, final long frameDelay) {
		float size;
		switch (directionFromIndex(direction)) {
			case Stop:
				for (final Image particle : system.particles) {
					// Stop has no spin or drift: the particle only pulses between 0.8 and 1.2
					// times its scale and fades out and back in. With size 2, each half takes 2
					// seconds and a full cycle takes 4.
					size = MathUtils.random(1.0f, 4.0f);
					particle.clearActions();
					// Scale targets are taken from the scale at call time, so a particle caught
					// mid-pulse on a later call pulses around that interim scale.
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.scaleTo(particle.getScaleX() * 0.8f, particle.getScaleY() * 0.8f, size),
							Actions.scaleTo(particle.getScaleX() * 1.2f, particle.getScaleY() * 1.2f, size)
						)
					));
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.alpha(0.0f, size),
							Actions.alpha(1.0f, size)
						)
					));
					// Starts anywhere in the rectangle from the origin to the smallest fitted
					// sprite size.
					particle.setPosition(MathUtils.random(0.0f, sprites.minX), MathUtils.random(0.0f, sprites.minY));
				}
				break;
				case Top:
                for (final Image particle : system.particles) {
					size = MathUtils.random(1.0f, 4.0f);
                    particle.clearActions();
					// rotateBy without a duration completes at once, so forever applies this
					// 1.5-degree-or-less step on every act call.
					particle.addAction(Actions.forever(
						Actions.rotateBy(MathUtils.random(-1.5f, 1.5f)))
					);					
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.scaleTo(particle.getScaleX() * 0.8f,particle.getScaleY() * 0.8f, size),
							Actions.scaleTo(particle.getScaleX() * 1.2f,particle.getScaleY() * 1.2f, size)
						)
					));
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.alpha(0.0f, size), Actions.alpha(1.0f, size)
						)
					));
                    particle.setPosition(MathUtils.random(0.0f, sprites.minX), MathUtils.random(0.0f, sprites.minY));
					// Drifts downward. Each repeat moves by a fixed random offset, -5 to 5 in x
					// and between -10 and -2 in y, over speed * frameDelay / 1000 seconds. With
					// speed 2 and frameDelay 500, one step takes 1 second, so larger values make
					// the drift slower.
					particle.addAction(Actions.forever(
						Actions.moveBy(
							MathUtils.random(-5.0f, 5.0f), MathUtils.random(-2.0f, -10.0f), speed * frameDelay / 1000f
						)
					));
                }
                break;
            case Bottom:
                for (final Image particle : system.particles) {
					size = MathUtils.random(1.0f, 4.0f);
                    particle.clearActions();
					particle.addAction(Actions.forever(
						Actions.rotateBy(MathUtils.random(-1.5f, 1.5f)))
					);					
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.scaleTo(particle.getScaleX() * 0.8f,particle.getScaleY() * 0.8f, size),
							Actions.scaleTo(particle.getScaleX() * 1.2f,particle.getScaleY() * 1.2f, size)
						)
					));
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.alpha(0.0f, size), Actions.alpha(1.0f, size)
						)
					));
                    particle.setPosition(MathUtils.random(0.0f, sprites.minX), MathUtils.random(0.0f, sprites.minY));
					// Same as Top, but the y offset of 2 to 10 makes particles rise.
					particle.addAction(Actions.forever(
						Actions.moveBy(
							MathUtils.random(-5.0f, 5.0f), MathUtils.random(2.0f, 10.0f), speed * frameDelay / 1000f
						)
					));
                }
                break;
            case Left:
                for (final Image particle : system.particles) {
					size = MathUtils.random(1.0f, 4.0f);
                    particle.clearActions();
					particle.addAction(Actions.forever(
						Actions.rotateBy(MathUtils.random(-1.5f, 1.5f)))
					);					
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.scaleTo(particle.getScaleX() * 0.8f,particle.getScaleY() * 0.8f, size),
							Actions.scaleTo(particle.getScaleX() * 1.2f,particle.getScaleY() * 1.2f, size)
						)
					));
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.alpha(0.0f, size), Actions.alpha(1.0f, size)
						)
					));
                    particle.setPosition(MathUtils.random(0.0f, sprites.minX), MathUtils.random(0.0f, sprites.minY));
					// An x offset of 2 to 10 moves particles to the right.
					particle.addAction(Actions.forever(
						Actions.moveBy(
							MathUtils.random(2.0f, 10.0f), MathUtils.random(-5.0f, 5.0f), speed  * frameDelay / 1000f
						)
					));
                }
                break;
            case Right:
                for (final Image particle : system.particles) {
					size = MathUtils.random(1.0f, 4.0f);
                    particle.clearActions();
					particle.addAction(Actions.forever(
						Actions.rotateBy(MathUtils.random(-1.5f, 1.5f)))
					);					
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.scaleTo(particle.getScaleX() * 0.8f,particle.getScaleY() * 0.8f, size),
							Actions.scaleTo(particle.getScaleX() * 1.2f,particle.getScaleY() * 1.2f, size)
						)
					));
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.alpha(0.0f, size), Actions.alpha(1.0f, size)
						)
					));
                    particle.setPosition(MathUtils.random(0.0f, sprites.minX), MathUtils.random(0.0f, sprites.minY));
					// An x offset between -10 and -2 moves particles to the left.
					particle.addAction(Actions.forever(
						Actions.moveBy(
							MathUtils.random(-2.0f, -10.0f), MathUtils.random(-5.0f, 5.0f), speed * frameDelay / 1000f
						)
					));
                }
                break;
            case LeftBottom:
                for (final Image particle : system.particles) {
					size = MathUtils.random(1.0f, 4.0f);
                    particle.clearActions();
					particle.addAction(Actions.forever(
						Actions.rotateBy(MathUtils.random(-1.5f, 1.5f)))
					);					
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.scaleTo(particle.getScaleX() * 0.8f,particle.getScaleY() * 0.8f, size),
							Actions.scaleTo(particle.getScaleX() * 1.2f,particle.getScaleY() * 1.2f, size)
						)
					));
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.alpha(0.0f, size), Actions.alpha(1.0f, size)
						)
					));
                    // The start area reaches 1.5 times the smallest sprite size on both axes; the
                    // drift is up and to the right.
                    particle.setPosition(MathUtils.random(0.0f, sprites.minX * 1.5f), MathUtils.random(0.0f, sprites.minY * 1.5f));
					particle.addAction(Actions.forever(
						Actions.moveBy(
							MathUtils.random(2.0f, 10.0f), MathUtils.random(2.0f, 10.0f), speed * frameDelay / 1000f
						)
					));
                }
                break;
            case RightBottom:
                for (final Image particle : system.particles) {
					size = MathUtils.random(1.0f, 4.0f);
                    particle.clearActions();
					particle.addAction(Actions.forever(
						Actions.rotateBy(MathUtils.random(-1.5f, 1.5f)))
					);					
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.scaleTo(particle.getScaleX() * 0.8f,particle.getScaleY() * 0.8f, size),
							Actions.scaleTo(particle.getScaleX() * 1.2f,particle.getScaleY() * 1.2f, size)
						)
					));
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.alpha(0.0f, size), Actions.alpha(1.0f, size)
						)
					));
                    // x starts between -0.5 * minY and minX, and y runs up to 1.5 * minY; the
                    // drift is left and up.
                    particle.setPosition(MathUtils.random(-sprites.minY * 0.5f, sprites.minX), MathUtils.random(0.0f, sprites.minY * 1.5f));
					particle.addAction(Actions.forever(
						Actions.moveBy(
							MathUtils.random(-2.0f, -10.0f), MathUtils.random(2.0f, 10.0f), speed * frameDelay / 1000f
						)
					));
                }
                break;
            case LeftTop:
                for (final Image particle : system.particles) {
					size = MathUtils.random(1.0f, 4.0f);
                    particle.clearActions();
					particle.addAction(Actions.forever(
						Actions.rotateBy(MathUtils.random(-1.5f, 1.5f)))
					);					
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.scaleTo(particle.getScaleX() * 0.8f,particle.getScaleY() * 0.8f, size),
							Actions.scaleTo(particle.getScaleX() * 1.2f,particle.getScaleY() * 1.2f, size)
						)
					));
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.alpha(0.0f, size), Actions.alpha(1.0f, size)
						)
					));
                    // y may start up to half of minY below zero; the drift is right and down.
                    particle.setPosition(MathUtils.random(0.0f, sprites.minX * 1.5f), MathUtils.random(-sprites.minY * 0.5f, sprites.minY));
					particle.addAction(Actions.forever(
						Actions.moveBy(
							MathUtils.random(2.0f, 10.0f), MathUtils.random(-2.0f, -10.0f), speed * frameDelay / 1000f
						)
					));
                }
                break;
            case RightTop:
                for (final Image particle : system.particles) {
					size = MathUtils.random(1.0f, 4.0f);
                    particle.clearActions();
					particle.addAction(Actions.forever(
						Actions.rotateBy(MathUtils.random(-1.5f, 1.5f)))
					);					
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.scaleTo(particle.getScaleX() * 0.8f,particle.getScaleY() * 0.8f, size),
							Actions.scaleTo(particle.getScaleX() * 1.2f,particle.getScaleY() * 1.2f, size)
						)
					));
					particle.addAction(Actions.forever(
						Actions.sequence(
							Actions.alpha(0.0f, size), Actions.alpha(1.0f, size)
						)
					));
                    // Both axes may start below zero; the drift is left and down.
                    particle.setPosition(MathUtils.random(-sprites.minY * 0.5f, sprites.minX), MathUtils.random(-sprites.minY * 0.5f, sprites.minY));
					particle.addAction(Actions.forever(
						Actions.moveBy(
							MathUtils.random(-2.0f, -10.0f), MathUtils.random(-2.0f, -10.0f), speed * frameDelay / 1000f
						)
					));
                }
                break;
		}
	}

	/**
	 * Needs the same direction index as the last animateSprites call, so the exit test matches the
	 * drift. Wrapping happens in batches, so a particle can stay past the edge for up to 39 calls.
	 * Stop and unknown indices have no case and only reset the counter.
	 */
	public static void wrapAtEdges(final boolean running, final ParticleSystem system, final ScaledSpriteSet sprites,  final float zoom, final int direction) {
		if (running) {
			// Every 40th call, move particles that have left the screen back to the side they enter from
			if (frameCounter >= 40) {
				frameCounter = 1;
				switch (directionFromIndex(direction)) {
					case Top:
						for (final Image particle : system.particles) {
							// Top drift goes down, so a particle below y = 0 has left the screen;
							// it reappears above it, between minY and 1.5 * minY.
							if (particle.getY() < 0) {
								particle.setPosition(MathUtils.random(0.0f, sprites.minX), MathUtils.random(sprites.minY, sprites.minY * 1.5f));
							}
						}
						break;
					case Bottom:
						for (final Image particle : system.particles) {
							// The far edge is minY * zoom. With minY 1920 and zoom 1.5, a particle
							// wraps once y passes 2880 and reappears up to half of minY below the
							// bottom.
							if (particle.getY() > sprites.minY * zoom) {
								particle.setPosition(MathUtils.random(0.0f, sprites.minX), MathUtils.random(-sprites.minY * 0.5f, 0.0f));
							}
						}
						break;
					case Left:
                        for (final Image particle : system.particles) {
							// The right edge is scaled by zoom; the particle re-enters up to half
							// of minX to the left of x = 0.
							if (particle.getX() > sprites.minX * zoom) {
								particle.setPosition(MathUtils.random(-sprites.minX * 0.5f, 0.0f), MathUtils.random(0.0f, sprites.minY));
							}
						}
						break;
					case Right:
						for (final Image particle : system.particles) {
							// Re-enters between minX and 1.5 * minX, to the right of the screen.
							if (particle.getX() < 0.0f) {
								particle.setPosition(MathUtils.random(sprites.minX, sprites.minX * 1.5f), MathUtils.random(0.0f, sprites.minY));
							}
						}
						break;
					case LeftBottom:
						for (final Image particle : system.particles) {
							// Diagonals test one axis only. A LeftBottom particle wraps once it
							// passes the scaled right edge, and is placed up to one minX to the
							// left and between one and two minY below.
							if (particle.getX() > sprites.minX * zoom) {
								particle.setPosition(MathUtils.random(-sprites.minX , 0.0f), MathUtils.random(-sprites.minY * 2, -sprites.minY));
							}
						}
						break;
					case RightBottom:
						for (final Image particle : system.particles) {
							// Only x below zero is tested; the particle is placed beyond the right
							// edge and below the screen.
							if (particle.getX() < 0.0f) {
								particle.setPosition(MathUtils.random(sprites.minX , sprites.minX * 2), MathUtils.random(-sprites.minY * 2, -sprites.minY));
							}
						}
						break;
					case LeftTop:
						for (final Image particle : system.particles) {
							// LeftTop and RightTop test only y below zero, then place the particle
							// between one and two minY above the origin.
							if (particle.getY() < 0.0f) {
								particle.setPosition(MathUtils.random(-sprites.minX, 0.0f), MathUtils.random(sprites.minY, sprites.minY * 2));
							}
						}
						break;
					case RightTop:
						for (final Image particle : system.particles) {
							if (particle.getY() < 0.0f) {
								particle.setPosition(MathUtils.random(sprites.minX, sprites.minX * 2), MathUtils.random(sprites.minY, sprites.minY * 2));
							}
						}
						break;
				}
			} else {
				// Counting happens only on calls that don't wrap.
				frameCounter++;
			}
		}
	}

	/**
	 * Obtains a new effect group, moves each of its emitters to the touch point and adds it to the list,
	 * then removes every group from the list whose emitters have all finished.
	 *
	 * @param pool The pool the new group is obtained from
	 * @param effects The list of running groups
	 * @param touchX The x coordinate of the touch
	 * @param touchY The y coordinate of the touch, measured from the top of the screen
	 * @param enabled If false, nothing will happen at all
	 * */
	public static void updateAndPruneGroups(final ParticleEffectPool pool, final ArrayList effects, final float touchX, final float touchY, final boolean enabled) {
		if (enabled) {
			latestEffect = pool.obtain();
			// Touch y counts from the top, while emitter positions count from the bottom. On an
			// 800-pixel-high screen, a touch at 100 becomes 700.
			final float adjustedTouchY = Gdx.graphics.getHeight() - touchY;
			for(int emitterIndex = 0, emitterCount = latestEffect.emitters.size; emitterIndex < emitterCount; emitterIndex++) {
				final ParticleEmitter emitter = (ParticleEmitter)latestEffect.emitters.get(emitterIndex);
				// Attached emitters keep live particles relative to the emitter, so each active
				// particle is shifted by the same delta the emitter is about to move.
				if (emitter.attached) {
					final float x = touchX - emitter.x;
					final float y = adjustedTouchY - emitter.y;
					final boolean[] active = emitter.active;
					for (int i = 0; i < active.length; i++) {
						if (active[i]) {
							emitter.particles[i].translate(x, y);
						}
					}
				}
				// The position is set after the shift because the delta above is measured from the
				// old position.
				emitter.x = touchX;
				emitter.y = adjustedTouchY;
			}
			// The list is raw, so reads cast elements back to ParticleEffect.
			effects.add(latestEffect);

			// effects.size() is read again on each pass because removals shrink the list; the
			// group just added is checked too.
			for (int i = 0; i < effects.size(); i++) {
				currentEffect = (ParticleEffect)effects.get(i);
				boolean pruneMe = true;
				// A group is finished only when every one of its emitters is finished
				for (int emitterIndex = 0, emitterCount = currentEffect.emitters.size; emitterIndex < emitterCount; emitterIndex++) {
					final ParticleEmitter emitter = (ParticleEmitter)currentEffect.emitters.get(emitterIndex);
					// A group is kept while any emitter is still within its duration, still
					// waiting out its delay, or still has live particles.
					if (emitter.durationTimer < emitter.duration) {
						pruneMe = false;
					}
					if (emitter.delayTimer < emitter.delay || emitter.activeCount != 0) {
						pruneMe = false;
					}
					// One running emitter is enough to keep the group, so the remaining emitters
					// are skipped.
					if (!pruneMe) {
						break;
					}
				}
				// Remove a finished group from the list
				if (pruneMe) {
					// i is stepped back so the element that shifts into slot i is checked next.
					effects.remove(i--);
				}
			}
		}
	}
}
