/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.backends.android;

/** Settings of an app; kept, nothing here reads them. */
public class AndroidApplicationConfiguration {
	public boolean h, i, p;
}
