package com.appbrain.ads;

/**
 * For accessing and creating events.
 *
 */
public interface EventOrBuilder extends com.appbrain.b.MessageLiteOrBuilder {}
