package com.appbrain.ads;

/**
 * Used to build a Payload.
 *
 */
public final class PayloadBuilder extends com.appbrain.b.GeneratedMessageLiteBuilder {

    PayloadBuilder() {}

    static PayloadBuilder create() {
        return new PayloadBuilder();
    }

    /**
     * Merges the set fields of e into this builder.
     * @param e the object to be merged into this one
     */
    public PayloadBuilder mergeFrom(Payload e) {
        // Payload has no fields, so there is nothing to merge.
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    public Payload build() {
        // Each build returns a new empty Payload, not the shared default instance.
        return new Payload('\0');
    }

    /**
     * @return a copy of this builder.
     */
    public com.appbrain.b.AbstractMessageLiteBuilder copyBuilder() {
        return copyGeneratedBuilder();
    }

    @Override
    public com.appbrain.b.MessageLite buildMessage() {
        return build();
    }

    @Override
    public com.appbrain.b.GeneratedMessageLiteBuilder copyGeneratedBuilder() {
        // The copy is a fresh builder. With no fields, nothing else needs to be carried over.
        return create().mergeFrom(build());
    }
}
