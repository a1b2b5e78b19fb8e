/*
 * A message with no fields: parsing reads and discards every field, writing outputs nothing, and
 * the size is zero. Builders made through toBuilder or newBuilder come from PayloadBuilder.
 */
package com.appbrain.ads;

/**
 * The payload of an event.
 *
 */
public final class Payload extends com.appbrain.b.GeneratedMessageLite {

    private Payload() {
        super((byte) 0);
    }

    Payload(char unused) {
        this();
    }

    private Payload(com.appbrain.b.CodedInputStream input) {
            try {
                int tag;
                // Loops until tag 0, the end of input, or until skipField returns false; every
                // field read is skipped, so nothing is kept.
                while ((tag = input.readTag()) != 0 && input.skipField(tag)) {
                }
            } catch (com.appbrain.b.InvalidProtocolBufferException e) {
                // Attaches this partly read object to the error before rethrowing it.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are wrapped the same way, so callers see a single exception
                // type.
                throw new com.appbrain.b.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
    }

    public static com.appbrain.b.Parser PARSER = new com.appbrain.b.AbstractParser() {
        @Override
        public Payload parsePartialFrom(com.appbrain.b.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            return new Payload(input);
        }
    };

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(com.appbrain.b.CodedOutputStream output) {
    }

    @Override
    public int getSerializedSize() {
        return 0;
    }

    private static final Payload DEFAULT_INSTANCE = new Payload();

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder(Payload prototype) {
        return PayloadBuilder.create().mergeFrom(prototype);
    }

    @Override
    public PayloadBuilder toBuilder() {
        return newBuilder(this);
    }
}
