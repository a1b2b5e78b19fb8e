/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a;

/** Stage: the actors of the scene, acting every frame. */
public class h {
	public final e root = new e();
	private final Viewport viewport = new Viewport();

	/** Adds an actor. */
	public void a(Actor actor) {
		root.b(actor);
	}

	/** Removes every actor. */
	public void c() {
		root.c();
		root.b();
	}

	/** Unfocuses all: no actor holds the focus here. */
	public void d() {
	}

	/** Acts every actor for delta seconds. */
	public void a(float delta) {
		root.act(delta);
	}

	/** Draws: nothing to draw on. */
	public void a() {
	}

	/** The viewport. */
	public Viewport e() {
		return viewport;
	}
}
