/*
 * Two modes with numbers 1 and 2; forNumber maps a number back to its constant and returns null
 * for any other number, such as 3.
 */
package com.appbrain.secure;

import com.appbrain.b.EnumLiteMap;

public enum SecurityMode {
	INTEGRITY_ONLY(1),
	SHARED_KEY(2);


	private static EnumLiteMap valueMap = new SecurityModeMap();
	public final int getNumber() {
		return number;
	}

	private final int number;
	private SecurityMode(int value) {
		this.number = value;
	}


	public static SecurityMode forNumber(int value) {
		switch (value) {
			case 1: return INTEGRITY_ONLY;
			case 2: return SHARED_KEY;
			default: return null;
		}
	}

}
