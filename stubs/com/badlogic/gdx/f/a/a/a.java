/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.Action;
import com.badlogic.gdx.math.b;

/** The actions factory. */
public final class a {
	/** Moves to x, y. */
	public static e a(float x, float y, float duration, b interpolation) {
		return new e(x, y, duration, interpolation);
	}

	/** Moves by x, y. */
	public static Action a(float x, float y, float duration) {
		return new MoveByAction(x, y, duration);
	}

	/** Scales to x, y. */
	public static Action b(float x, float y, float duration) {
		return new ScaleToAction(x, y, duration);
	}

	/** Fades to the alpha. */
	public static Action a(float alpha, float duration) {
		return new AlphaAction(alpha, duration);
	}

	/** Rotates by the degrees, at once. */
	public static Action a(float degrees) {
		return new RotateByAction(degrees);
	}

	/** The two actions one after the other. */
	public static Action a(Action first, Action second) {
		return new SequenceAction(first, second);
	}

	/** The action again and again. */
	public static Action a(Action action) {
		return new RepeatAction(action);
	}

	/** A new action of that class. */
	public static <T> T a(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Couldn't create " + type.getName(), e);
		}
	}
}
