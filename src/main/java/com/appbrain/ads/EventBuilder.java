/*
 * Accumulates Event fields with their presence bits and produces immutable Event objects. Each
 * setter sets one bit; mergeFrom copies only the fields present in another Event and merges a
 * nested payload. buildPartial copies every value and the bit mask into a new Event. The copy
 * methods go through buildPartial and then mergeFrom, so only fields whose bit is set reach the
 * copy.
 */
package com.appbrain.ads;

/**
 * Used to build an object of Event.
 *
 */
public final class EventBuilder
        extends com.appbrain.b.GeneratedMessageLiteBuilder
        implements EventOrBuilder {

    /**
     * Uses the same bit layout as Event.bits.
     */
    private int bits;
    private Payload payload = Payload.getDefaultInstance();
    private EventSource source = EventSource.UNKNOWN_SOURCE;
    private int count;
    private boolean flag;
    private Object label = "";

    EventBuilder() {}

    static EventBuilder create() {
        return new EventBuilder();
    }

    /**
     * Clones this object.
     * @return a new copy of the object, currently being edited.
     */
    private EventBuilder copy() {
        return new EventBuilder().mergeFrom(buildPartial());
    }

    /**
     * Builds a new object.
     * @return a new partial object.
     */
    private Event buildPartial() {
        // All values are copied whatever the bits are; the mask alone decides which ones Event
        // reports as present and writes out.
        Event result = new Event('\0');
        int from_bits = bits;
        int to_bits = 0;
        if ((from_bits & 1) == 1) {
            to_bits |= 1;
        }
        result.payload = payload;
        if ((from_bits & 2) == 2) {
            to_bits |= 2;
        }
        result.source = source;
        if ((from_bits & 4) == 4) {
            to_bits |= 4;
        }
        result.count = count;
        if ((from_bits & 8) == 8) {
            to_bits |= 8;
        }
        result.flag = flag;
        if ((from_bits & 16) == 16) {
            to_bits |= 16;
        }
        result.label = label;
        result.bits = to_bits;
        return result;
    }

    /**
     * Merges the set fields of e into this builder.
     * @param e the object to be merged into this one
     */
    public EventBuilder
    mergeFrom(Event e) {
        // Identity check: the shared default instance has no present fields, so merging it would
        // change nothing.
        if (e == Event.getDefaultInstance()) {
            return this;
        }
        if (e.hasPayload()) {
            Payload value = e.getPayload();
            // A payload already set here, and not the default, is merged with the incoming one;
            // otherwise the incoming payload replaces it.
            if ((bits & 1) == 1
                    && payload != Payload.getDefaultInstance()) {
                payload = Payload.newBuilder(payload).mergeFrom(value).build();
            } else {
                payload = value;
            }
            bits |= 1;
        }
        if (e.hasSource()) {
            setSource(e.getSource());
        }
        if (e.hasCount()) {
            setCount(e.getCount());
        }
        if (e.hasFlag()) {
            setFlag(e.getFlag());
        }
        if (e.hasLabel()) {
            bits |= 16;
            // Copies the raw field, String or ByteString, so no decoding takes place.
            label = e.label;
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

    public EventBuilder setPayload(Payload value) {
        // Null is rejected with NullPointerException for object fields; the primitive setters need
        // no such check.
        if (value == null) {
            throw new NullPointerException();
        }
        payload = value;
        bits |= 1;
        return this;
    }

    public EventBuilder setSource(EventSource value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 2;
        source = value;
        return this;
    }

    public EventBuilder setCount(int value) {
        bits |= 4;
        count = value;
        return this;
    }

    public EventBuilder setFlag(boolean value) {
        bits |= 8;
        flag = value;
        return this;
    }

    public EventBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 16;
        label = value;
        return this;
    }

    /**
     * @return the result from buildPartial, but checked with {@link Event#isInitialized()}.
     */
    public Event build() {
        // Throws UninitializedMessageException if the built Event reports itself as not
        // initialized.
        Event result = buildPartial();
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
    public com.appbrain.b.MessageLite buildMessage() {
        return build();
    }

    @Override
    public com.appbrain.b.GeneratedMessageLiteBuilder copyGeneratedBuilder() {
        return copy();
    }
}
