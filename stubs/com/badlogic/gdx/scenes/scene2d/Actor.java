/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

/** An actor of the scene: a box with an origin, a scale, a rotation and an alpha, moved by its actions. */
public class Actor {
	public float x, y, width, height, originX, originY, rotation;
	public float scaleX = 1, scaleY = 1, alpha = 1;
	public final List<Action> actions = new ArrayList<Action>();

	/** x. */
	public float getX() {
		return x;
	}

	/** y. */
	public float getY() {
		return y;
	}

	/** Width. */
	public float getWidth() {
		return width;
	}

	/** Height. */
	public float getHeight() {
		return height;
	}

	/** Sets the position. */
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Sets the size. */
	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** Sets the origin. */
	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** Sets the scale. */
	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	/** Scale x. */
	public float getScaleX() {
		return scaleX;
	}

	/** Scale y. */
	public float getScaleY() {
		return scaleY;
	}

	/** Adds an action. */
	public void addAction(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	/** Clears the actions. */
	public void clearActions() {
		actions.clear();
	}

	/** Runs the actions for delta seconds; finished ones are removed. */
	public void act(float delta) {
		for (Action action : new ArrayList<Action>(actions)) {
			if (action.act(delta)) {
				// The finished action keeps its actor here, while libGDX sets it to null.
				actions.remove(action);
			}
		}
	}
}
