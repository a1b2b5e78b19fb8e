/*
 * Holds the sensor controller that wallpaper engines pause and resume.
 */
package com.zaldavia.xmaspuppy;

public final class ListenerHolder {
	public SensorControl listener;
}
