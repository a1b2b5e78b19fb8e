package com.zaldavia.xmaspuppy;

import com.badlogic.gdx.math.r;

import java.util.ArrayList;

/**
 * Static helpers that animate the drifting particles, move them back to their entry side once they
 * have left the screen, and manage the effects started by touches.
 */
public final class PuppyEffects {

	static com.badlogic.gdx.graphics.g2d.b currentRegions;
	static com.badlogic.gdx.graphics.g2d.b latestRegions;
	static int frameCounter = 1;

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

	public static void animateSprites(final ParticleSystem system, final int direction, final ScaledSpriteSet sprites, final float diagFactor, final long delta) {
		float size;
		switch (directionFromIndex(direction)) {
			case Stop:
				for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
					size = r.a(1.0f, 4.0f);
					particle.b();
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 0.8f, particle.k() * 0.8f, size),
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 1.2f, particle.k() * 1.2f, size)
						)
					));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(0.0f, size),
							com.badlogic.gdx.f.a.a.a.a(1.0f, size)
						)
					));
					particle.a(r.a(0.0f, sprites.minX), r.a(0.0f, sprites.minY));
				}
				break;
				case Top:
                for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
					size = r.a(1.0f, 4.0f);
                    particle.b();
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(r.a(-1.5f, 1.5f)))
					);					
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 0.8f,particle.k() * 0.8f, size),
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 1.2f,particle.k() * 1.2f, size)
						)
					));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(0.0f, size), com.badlogic.gdx.f.a.a.a.a(1.0f, size)
						)
					));
                    particle.a(r.a(0.0f, sprites.minX), r.a(0.0f, sprites.minY));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							r.a(-5.0f, 5.0f), r.a(-2.0f, -10.0f), diagFactor * delta / 1000f
						)
					));
                }
                break;
            case Bottom:
                for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
					size = r.a(1.0f, 4.0f);
                    particle.b();
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(r.a(-1.5f, 1.5f)))
					);					
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 0.8f,particle.k() * 0.8f, size),
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 1.2f,particle.k() * 1.2f, size)
						)
					));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(0.0f, size), com.badlogic.gdx.f.a.a.a.a(1.0f, size)
						)
					));
                    particle.a(r.a(0.0f, sprites.minX), r.a(0.0f, sprites.minY));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							r.a(-5.0f, 5.0f), r.a(2.0f, 10.0f), diagFactor * delta / 1000f
						)
					));
                }
                break;
            case Left:
                for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
					size = r.a(1.0f, 4.0f);
                    particle.b();
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(r.a(-1.5f, 1.5f)))
					);					
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 0.8f,particle.k() * 0.8f, size),
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 1.2f,particle.k() * 1.2f, size)
						)
					));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(0.0f, size), com.badlogic.gdx.f.a.a.a.a(1.0f, size)
						)
					));
                    particle.a(r.a(0.0f, sprites.minX), r.a(0.0f, sprites.minY));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							r.a(2.0f, 10.0f), r.a(-5.0f, 5.0f), diagFactor  * delta / 1000f
						)
					));
                }
                break;
            case Right:
                for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
					size = r.a(1.0f, 4.0f);
                    particle.b();
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(r.a(-1.5f, 1.5f)))
					);					
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 0.8f,particle.k() * 0.8f, size),
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 1.2f,particle.k() * 1.2f, size)
						)
					));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(0.0f, size), com.badlogic.gdx.f.a.a.a.a(1.0f, size)
						)
					));
                    particle.a(r.a(0.0f, sprites.minX), r.a(0.0f, sprites.minY));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							r.a(-2.0f, -10.0f), r.a(-5.0f, 5.0f), diagFactor * delta / 1000f
						)
					));
                }
                break;
            case LeftBottom:
                for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
					size = r.a(1.0f, 4.0f);
                    particle.b();
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(r.a(-1.5f, 1.5f)))
					);					
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 0.8f,particle.k() * 0.8f, size),
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 1.2f,particle.k() * 1.2f, size)
						)
					));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(0.0f, size), com.badlogic.gdx.f.a.a.a.a(1.0f, size)
						)
					));
                    particle.a(r.a(0.0f, sprites.minX * 1.5f), r.a(0.0f, sprites.minY * 1.5f));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							r.a(2.0f, 10.0f), r.a(2.0f, 10.0f), diagFactor * delta / 1000f
						)
					));
                }
                break;
            case RightBottom:
                for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
					size = r.a(1.0f, 4.0f);
                    particle.b();
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(r.a(-1.5f, 1.5f)))
					);					
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 0.8f,particle.k() * 0.8f, size),
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 1.2f,particle.k() * 1.2f, size)
						)
					));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(0.0f, size), com.badlogic.gdx.f.a.a.a.a(1.0f, size)
						)
					));
                    particle.a(r.a(-sprites.minY * 0.5f, sprites.minX), r.a(0.0f, sprites.minY * 1.5f));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							r.a(-2.0f, -10.0f), r.a(2.0f, 10.0f), diagFactor * delta / 1000f
						)
					));
                }
                break;
            case LeftTop:
                for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
					size = r.a(1.0f, 4.0f);
                    particle.b();
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(r.a(-1.5f, 1.5f)))
					);					
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 0.8f,particle.k() * 0.8f, size),
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 1.2f,particle.k() * 1.2f, size)
						)
					));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(0.0f, size), com.badlogic.gdx.f.a.a.a.a(1.0f, size)
						)
					));
                    particle.a(r.a(0.0f, sprites.minX * 1.5f), r.a(-sprites.minY * 0.5f, sprites.minY));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							r.a(2.0f, 10.0f), r.a(-2.0f, -10.0f), diagFactor * delta / 1000f
						)
					));
                }
                break;
            case RightTop:
                for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
					size = r.a(1.0f, 4.0f);
                    particle.b();
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(r.a(-1.5f, 1.5f)))
					);					
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 0.8f,particle.k() * 0.8f, size),
							com.badlogic.gdx.f.a.a.a.b(particle.j() * 1.2f,particle.k() * 1.2f, size)
						)
					));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(0.0f, size), com.badlogic.gdx.f.a.a.a.a(1.0f, size)
						)
					));
                    particle.a(r.a(-sprites.minY * 0.5f, sprites.minX), r.a(-sprites.minY * 0.5f, sprites.minY));
					particle.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.a(
							r.a(-2.0f, -10.0f), r.a(-2.0f, -10.0f), diagFactor * delta / 1000f
						)
					));
                }
                break;
		}
	}

	public static void wrapAtEdges(final boolean running, final ParticleSystem system, final ScaledSpriteSet sprites,  final float diagFactor, final int direction) {
		if (running) {
			// Every 40th call, move particles that have left the screen back to the side they enter from
			if (frameCounter >= 40) {
				frameCounter = 1;
				switch (directionFromIndex(direction)) {
					case Top:
						for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
							if (particle.f() < 0) {
								particle.a(r.a(0.0f, sprites.minX), r.a(sprites.minY, sprites.minY * 1.5f));
							}
						}
						break;
					case Bottom:
						for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
							if (particle.f() > sprites.minY * diagFactor) {
								particle.a(r.a(0.0f, sprites.minX), r.a(-sprites.minY * 0.5f, 0.0f));
							}
						}
						break;
					case Left:
                        for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
							if (particle.e() > sprites.minX * diagFactor) {
								particle.a(r.a(-sprites.minX * 0.5f, 0.0f), r.a(0.0f, sprites.minY));
							}
						}
						break;
					case Right:
						for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
							if (particle.e() < 0.0f) {
								particle.a(r.a(sprites.minX, sprites.minX * 1.5f), r.a(0.0f, sprites.minY));
							}
						}
						break;
					case LeftBottom:
						for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
							if (particle.e() > sprites.minX * diagFactor) {
								particle.a(r.a(-sprites.minX , 0.0f), r.a(-sprites.minY * 2, -sprites.minY));
							}
						}
						break;
					case RightBottom:
						for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
							if (particle.e() < 0.0f) {
								particle.a(r.a(sprites.minX , sprites.minX * 2), r.a(-sprites.minY * 2, -sprites.minY));
							}
						}
						break;
					case LeftTop:
						for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
							if (particle.f() < 0.0f) {
								particle.a(r.a(-sprites.minX, 0.0f), r.a(sprites.minY, sprites.minY * 2));
							}
						}
						break;
					case RightTop:
						for (final com.badlogic.gdx.f.a.b.b particle : system.particles) {
							if (particle.f() < 0.0f) {
								particle.a(r.a(sprites.minX, sprites.minX * 2), r.a(sprites.minY, sprites.minY * 2));
							}
						}
						break;
				}
			} else {
				frameCounter++;
			}
		}
	}

	/**
	 * Obtains a new effect group, moves each of its emitters to the touch point and adds it to the list,
	 * then removes every group from the list whose emitters have all finished.
	 *
	 * @param packer The pool the new group is obtained from
	 * @param rebaseList The list of running groups
	 * @param touchX The x coordinate of the touch
	 * @param touchY The y coordinate of the touch, measured from the top of the screen
	 * @param subsequentTap If false, nothing will happen at all
	 * */
	public static void updateAndPruneGroups(final com.badlogic.gdx.graphics.g2d.c packer, final ArrayList rebaseList, final float touchX, final float touchY, final boolean subsequentTap) {
		if (subsequentTap) {
			latestRegions = packer.b();
			final float adjustedTouchY = com.badlogic.gdx.g.b.b() - touchY;
			for(int region = 0, regionCount = latestRegions.a.b; region < regionCount; region++) {
				final com.badlogic.gdx.graphics.g2d.e particle = (com.badlogic.gdx.graphics.g2d.e)latestRegions.a.a(region);
				if (particle.u) {
					final float x = touchX - particle.g;
					final float y = adjustedTouchY - particle.h;
					final boolean[] active = particle.k;
					for (int i = 0; i < active.length; i++) {
						if (active[i]) {
							particle.d[i].a(x, y);
						}
					}
				}
				particle.g = touchX;
				particle.h = adjustedTouchY;
			}
			rebaseList.add(latestRegions);

			for (int i = 0; i < rebaseList.size(); i++) {
				currentRegions = (com.badlogic.gdx.graphics.g2d.b)rebaseList.get(i);
				boolean pruneMe = true;
				// A group is finished only when every one of its emitters is finished
				for (int region = 0, regionCount = currentRegions.a.b; region < regionCount; region++) {
					final com.badlogic.gdx.graphics.g2d.e snap = (com.badlogic.gdx.graphics.g2d.e)currentRegions.a.a(region);
					if (snap.t < snap.s) {
						pruneMe = false;
					}
					if (snap.r_2 < snap.q || snap.j != 0) {
						pruneMe = false;
					}
					if (!pruneMe) {
						break;
					}
				}
				// Remove a finished group from the list
				if (pruneMe) {
					rebaseList.remove(i);
				}
			}
		}
	}
}
