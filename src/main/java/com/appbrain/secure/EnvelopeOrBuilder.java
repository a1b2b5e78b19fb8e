/*
 * Member-less interface extending MessageLiteOrBuilder, implemented by EnvelopeBuilder.
 */
package com.appbrain.secure;

import com.appbrain.b.MessageLiteOrBuilder;

public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {

}
