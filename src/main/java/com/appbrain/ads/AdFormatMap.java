package com.appbrain.ads;

/**
 * Value map for {@link AdFormat}.
 *
 */
final class AdFormatMap implements com.appbrain.b.EnumLiteMap {}
