package com.appbrain.secure;

import com.appbrain.message.EnumValueMap;

final class SecurityModeMap implements EnumValueMap {

}
