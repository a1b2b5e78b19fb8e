/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a;

import java.util.ArrayList;
import java.util.List;

/** An actor of the scene: a box with an origin, a scale, a rotation and an alpha, moved by its actions. */
public class Actor {
	public float x, y, width, height, originX, originY, rotation;
	public float scaleX = 1, scaleY = 1, alpha = 1;
	public final List<Action> actions = new ArrayList<Action>();

	/** x. */
	public float e() {
		return x;
	}

	/** y. */
	public float f() {
		return y;
	}

	/** Width. */
	public float g() {
		return width;
	}

	/** Height. */
	public float h() {
		return height;
	}

	/** Sets the position. */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Sets the size. */
	public void c(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** Sets the origin. */
	public void d(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** Sets the scale. */
	public void d(float scale) {
		scaleX = scaleY = scale;
	}

	/** Scale x. */
	public float j() {
		return scaleX;
	}

	/** Scale y. */
	public float k() {
		return scaleY;
	}

	/** Adds an action. */
	public void a(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	/** Clears the actions. */
	public void b() {
		actions.clear();
	}

	/** Runs the actions for delta seconds; finished ones are removed. */
	public void act(float delta) {
		for (Action action : new ArrayList<Action>(actions)) {
			if (action.act(delta)) {
				actions.remove(action);
			}
		}
	}
}
