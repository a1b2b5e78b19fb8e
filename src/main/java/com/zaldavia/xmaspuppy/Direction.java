package com.zaldavia.xmaspuppy;

/*
 * Default - Stop
 * 1 directional - Top, Bottom, Left, Right
 * 2 directional - LeftBottom, RightBottom, LeftTop, RightTop
 */
public enum Direction {
	/**
	 * Stop is not index 0; PuppyEffects maps indices 0 to 7 explicitly onto the other values.
	 */
	Stop, Top, Bottom, Left, Right, LeftBottom, RightBottom, LeftTop, RightTop
}
