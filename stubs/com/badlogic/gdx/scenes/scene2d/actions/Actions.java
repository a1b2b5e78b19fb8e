/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

/** The actions factory. */
public final class Actions {
	/** Moves to x, y. */
	public static MoveToAction moveTo(float x, float y, float duration, Interpolation interpolation) {
		return new MoveToAction(x, y, duration, interpolation);
	}

	/** Moves by x, y. */
	public static Action moveBy(float x, float y, float duration) {
		return new MoveByAction(x, y, duration);
	}

	/** Scales to x, y. */
	public static Action scaleTo(float x, float y, float duration) {
		return new ScaleToAction(x, y, duration);
	}

	/** Fades to the alpha. */
	public static Action alpha(float alpha, float duration) {
		return new AlphaAction(alpha, duration);
	}

	/** Rotates by the degrees, at once. */
	public static Action rotateBy(float degrees) {
		return new RotateByAction(degrees);
	}

	/** The two actions one after the other. */
	public static Action sequence(Action first, Action second) {
		return new SequenceAction(first, second);
	}

	/** The action again and again. */
	public static Action forever(Action action) {
		return new RepeatAction(action);
	}

	/** A new action of that class. */
	public static <T> T action(Class<T> type) {
		try {
			// A new instance comes each time through a no-argument constructor, while libGDX takes
			// one from a pool.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Couldn't create " + type.getName(), e);
		}
	}
}
