package com.appbrain.ads;

/**
 * Used when mixing reading and writing of Requests.
 *
 */
public interface RequestOrBuilder extends com.appbrain.b.MessageLiteOrBuilder {}
