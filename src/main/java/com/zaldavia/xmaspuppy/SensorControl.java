package com.zaldavia.xmaspuppy;

/**
 * Lets the engine start and stop sensing without knowing the wallpaper class.
 */
public interface SensorControl {

	/** Pause accelerometer sensing when inactive. */
	void pauseSensing();

	/** Resume accelerometer sensing when active. */
	void resumeSensing();
}
