package com.appbrain.ads;

/**
 * Used to build a Payload.
 *
 */
public final class PayloadBuilder extends com.appbrain.b.l {

    PayloadBuilder() {}

    static PayloadBuilder create() {
        return new PayloadBuilder();
    }

    /**
     * Merges the set fields of e into this builder.
     * @param e the object to be merged into this one
     */
    public PayloadBuilder mergeFrom(Payload e) {
        return this;
    }

    @Override
    public boolean e() {
        return true;
    }

    public Payload build() {
        return new Payload('\0');
    }

    /**
     * @return a copy of this builder.
     */
    public com.appbrain.b.b a() {
        return b();
    }

    @Override
    public com.appbrain.b.t c() {
        return build();
    }

    @Override
    public com.appbrain.b.l b() {
        return create().mergeFrom(build());
    }
}
