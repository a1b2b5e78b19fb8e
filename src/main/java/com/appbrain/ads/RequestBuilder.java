package com.appbrain.ads;

/**
 * Used to build a Request.
 *
 */
public final class RequestBuilder
        extends com.appbrain.b.GeneratedMessageLiteBuilder
        implements RequestOrBuilder {

    /**
     * Bits 1 and 2 mark label and timestamp as set. Bit 4 means items_ is a private mutable list
     * owned by this builder.
     */
    private int bits;
    private Object label_ = "";
    private long timestamp_ ;
    private com.google.protobuf.LazyStringList items_ = com.google.protobuf.LazyStringArrayList.EMPTY;

    RequestBuilder() {}

    static RequestBuilder create() {
        return new RequestBuilder();
    }

    /**
     * Clones this object.
     * @return a new copy of the object, currently being edited.
     */
    private RequestBuilder copy() {
        return new RequestBuilder().mergeFrom(buildPartial());
    }

    /**
     * Builds the object.
     * @return object without {@link Request#isInitialized()} checked
     */
    private Request buildPartial() {
        Request result = new Request('\0');
        int from_bits = bits;
        int to_bits = 0;
        if ((from_bits & 1) == 1) {
            to_bits |= 1;
        }
        result.label = label_;
        if ((from_bits & 2) == 2) {
            to_bits |= 2;
        }
        result.timestamp = timestamp_;
        // Wraps the list as unmodifiable and clears bit 4. The built Request and this builder then
        // share that list, and any later merge copies it before adding.
        if ((bits & 4) == 4) {
            items_ =  new com.google.protobuf.UnmodifiableLazyStringList(items_);
            bits = (bits & ~4);
        }
        result.items = items_;
        result.bits = to_bits;
        return result;
    }

    /**
     * Merges e into this object.
     * @param e the object to be merged into this one
     */
    public RequestBuilder mergeFrom(Request e) {
        if (e == Request.getDefaultInstance()) {
            return this;
        }
        if (e.hasLabel()) {
            bits |= 1;
            // Copies the stored reference as is, String or ByteString.
            label_ = e.label;
        }
        if (e.hasTimestamp()) {
            long value = e.getTimestamp();
            bits |= 2;
            timestamp_ = value;
        }
        if (!e.items.isEmpty()) {
            // An empty builder list takes the other list by reference. Bit 4 stays clear, so a
            // later add copies it first.
            if (items_.isEmpty()) {
                items_ = e.items;
                bits = (bits & ~4);
            } else {
                // Copy-on-write: the list is copied once before the first add and then owned here.
                if ((bits & 4) != 4) {
                    items_ = new com.google.protobuf.LazyStringArrayList(items_);
                    bits |= 4;
                }
                items_.addAll(e.items);
            }
        }
        return this;
    }

    /**
     * @return a copy of this builder.
     */
    public Object clone() {
        return copy();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * @return Gets a result from buildPartial and checks if e() is true.
     */
    public com.appbrain.b.MessageLite buildMessage() {
        // Request.isInitialized decides here whether building throws.
        Request result = buildPartial();
        if (!result.isInitialized()) {
            throw new com.appbrain.b.UninitializedMessageException();
        }
        return result;
    }

    /**
     * @return a copy of this builder.
     */
    public com.appbrain.b.AbstractMessageLiteBuilder copyBuilder() {
        return copy();
    }

    @Override
    public com.appbrain.b.GeneratedMessageLiteBuilder copyGeneratedBuilder() {
        return copy();
    }

}
