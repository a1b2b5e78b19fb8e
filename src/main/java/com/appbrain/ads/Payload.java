package com.appbrain.ads;

/**
 * The payload of an event.
 *
 */
public final class Payload extends com.appbrain.b.k {

    private Payload() {
        super((byte) 0);
    }

    Payload(char unused) {
        this();
    }

    private Payload(com.appbrain.b.g input) {
            try {
                int tag;
                while ((tag = input.a()) != 0 && input.b(tag)) {
                }
            } catch (com.appbrain.b.o e) {
                throw e.a(this);
            } catch (java.io.IOException e) {
                throw new com.appbrain.b.o(e.getMessage()).a(this);
            }
    }

    public static com.appbrain.b.w PARSER = new com.appbrain.b.c() {
        @Override
        public Payload a(com.appbrain.b.g input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            return new Payload(input);
        }
    };

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public void a(com.appbrain.b.h output) {
    }

    @Override
    public int c() {
        return 0;
    }

    private static final Payload DEFAULT_INSTANCE = new Payload();

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder(Payload prototype) {
        return PayloadBuilder.create().mergeFrom(prototype);
    }

    public PayloadBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public com.appbrain.b.u d() {
        return toBuilder();
    }
}
