/*
 * Empty EnumLiteMap implementation, held as SecurityMode's static valueMap.
 */
package com.appbrain.secure;

import com.appbrain.b.EnumLiteMap;

final class SecurityModeMap implements EnumLiteMap {

}
