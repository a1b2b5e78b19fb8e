/*
 * Holds a label, a timestamp and a list of string items, with bits marking which of the first two
 * were set. writeTo and getSerializedSize walk the fields in the same order and under the same
 * conditions, so the computed size matches what is written.
 */
package com.appbrain.ads;

/**
 * A request with a label, a timestamp and items.
 *
 */
public final class Request
        extends com.appbrain.b.GeneratedMessageLite
        implements RequestOrBuilder {

    private Request() {
        super((byte) 0);
    }

    private Request(byte unused) {}

    Request(char unused) {
        this();
    }

    /**
     * Bit 1 means a label was set and bit 2 a timestamp; items have no bit.
     */
    int bits;

    Object label;
    public boolean hasLabel() {
        return (bits & 1) == 1;
    }
    private com.google.protobuf.ByteString getLabelBytes() {
        // A String label is replaced by its UTF-8 bytes on first use, so later writes and size
        // checks reuse the converted value.
        Object ref = label;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    long timestamp;
    public boolean hasTimestamp() {
        return (bits & 2) == 2;
    }
    public long getTimestamp() {
        return timestamp;
    }

    com.google.protobuf.LazyStringList items;

    private void initFields() {
        label = "";
        timestamp = 0L;
        items = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(com.appbrain.b.CodedOutputStream output) throws java.io.IOException {
        if ((bits & 1) == 1) {
            output.writeBytes(1, getLabelBytes());
        }
        if ((bits & 2) == 2) {
            output.writeInt64(2, timestamp);
        }
        // Every item is written as field 3 whatever the bits hold; an empty list writes nothing.
        for (String item : items) {
            output.writeBytes(3, com.google.protobuf.ByteString.copyFromUtf8(item));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if ((bits & 1) == 1) {
            size += com.appbrain.b.CodedOutputStream.computeBytesSize(1, getLabelBytes());
        }
        if ((bits & 2) == 2) {
            size += com.appbrain.b.CodedOutputStream.computeInt64Size(2, timestamp);
        }
        for (String item : items) {
            // Each item is converted to UTF-8 again here, as in writeTo, so both use the same
            // bytes.
            size += com.appbrain.b.CodedOutputStream.computeBytesSize(3, com.google.protobuf.ByteString.copyFromUtf8(item));
        }
        return size;
    }

    private static final Request DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Request((byte) 0);
        // Gives the default instance an empty label, a zero timestamp and an empty item list.
        DEFAULT_INSTANCE.initFields();
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Makes a mutable copy of the object.
     * @return a builder holding a copy of this object.
     */
    @Override
    public com.appbrain.b.MessageLiteBuilder toBuilder() {
        return RequestBuilder.create().mergeFrom(this);
    }
}
