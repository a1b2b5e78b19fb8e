package com.appbrain.ads;

/**
 * Event message with a payload, source, count, flag and label.
 *
 */
public final class Event
        extends com.appbrain.b.k
        implements EventOrBuilder {

    private Event() {
        super((byte) 0);
    }

    private Event(byte unused) {}

    Event(char unused) {
        this();
    }

    private Event(com.appbrain.b.g input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            initFields();
            boolean done = false;
            do {
                try {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            PayloadBuilder builder = null;
                            if ((bits & 1) == 1) {
                                builder = payload.toBuilder();
                            }
                            payload = (Payload) input.a(Payload.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(payload);
                                payload = builder.build();
                            }
                            bits |= 1;
                            break;
                        }
                        case 48: {
                            int rawValue = input.f();
                            EventSource value = EventSource.forNumber(rawValue);
                            if (value != null) {
                                bits |= 2;
                                source = value;
                            }
                            break;
                        }
                        case 56: {
                            bits |= 4;
                            count = input.f();
                            break;
                        }
                        case 64: {
                            bits |= 8;
                            flag = input.d();
                            break;
                        }
                        case 74: {
                            bits |= 16;
                            label = input.e();
                            break;
                        }
                        default: {
                            if (!input.b(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                } catch (com.appbrain.b.o e) {
                    throw e.a(this);
                } catch (java.io.IOException e) {
                    throw new com.appbrain.b.o(e.getMessage()).a(this);
                }
            } while (!done);
    }

    Event(com.appbrain.b.g input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    public static com.appbrain.b.w PARSER = new EventParser();

    int bits;
    Payload payload;
    public boolean hasPayload() {
        return (bits & 1) == 1;
    }
    public Payload getPayload() {
        return payload;
    }

    EventSource source;
    public boolean hasSource() {
        return (bits & 2) == 2;
    }
    public EventSource getSource() {
        return source;
    }

    int count;
    public boolean hasCount() {
        return (bits & 4) == 4;
    }
    public int getCount() {
        return count;
    }

    boolean flag;
    public boolean hasFlag() {
        return (bits & 8) == 8;
    }
    public boolean getFlag() {
        return flag;
    }

    Object label;
    public boolean hasLabel() {
        return (bits & 16) == 16;
    }
    private com.google.protobuf.ByteString getLabelBytes() {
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

    private void initFields() {
        payload = Payload.getDefaultInstance();
        source = EventSource.UNKNOWN_SOURCE;
        count = 0;
        flag = false;
        label = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return (isInitialized == 1) ? true : false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.appbrain.b.h output) throws java.io.IOException {
        c();
        if ((bits & 1) == 1) {
            output.a(1, payload);
        }
        if ((bits & 2) == 2) {
            output.b(6, source.getNumber());
        }
        if ((bits & 4) == 4) {
            output.a(7, count);
        }
        if ((bits & 8) == 8) {
            output.a(8, flag);
        }
        if ((bits & 16) == 16) {
            output.a(9, getLabelBytes());
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int c() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bits & 1) == 1) {
            size += com.appbrain.b.h
                    .b(1, payload);
        }
        if ((bits & 2) == 2) {
            size += com.appbrain.b.h
                    .d(6, source.getNumber());
        }
        if ((bits & 4) == 4) {
            size += com.appbrain.b.h
                    .c(7, count);
        }
        if ((bits & 8) == 8) {
            // tag size plus one byte for the boolean
            size += com.appbrain.b.h.b(8) + 1;
        }
        if ((bits & 16) == 16) {
            size += com.appbrain.b.h.b(9, getLabelBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static EventBuilder newBuilder() {
        return EventBuilder.create();
    }

    private static final Event DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Event((byte) 0);
        DEFAULT_INSTANCE.initFields();
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Makes a mutable copy of the object.
     * @return a builder holding a copy of this object.
     */
    @Override
    public com.appbrain.b.u d() {
        return EventBuilder.create().mergeFrom(this);
    }
}
