/*
 * Two constants, NORMAL and AD, that label a kind of entry.
 */
package com.zaldavia.xmaspuppy;

public enum AdKind {
	NORMAL,
	AD;
}
