package com.appbrain.ads;

/**
 * For accessing and creating ad settings.
 *
 */
public interface AdSettingsOrBuilder extends com.appbrain.b.MessageLiteOrBuilder {}
