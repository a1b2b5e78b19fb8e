package com.appbrain.secure;

import com.appbrain.message.MessageOrBuilder;

public interface EnvelopeOrBuilder extends MessageOrBuilder {

}
