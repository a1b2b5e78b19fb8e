/*
 * Immutable protocol-buffer message holding a nested Payload, an EventSource, a count, a flag and
 * a label, each tracked by one presence bit. The stream constructor reads fields from wire tags
 * and merges repeated payload occurrences. writeTo and getSerializedSize output only the fields
 * that are present. EventBuilder fills the package-visible fields directly through the char
 * constructor, and EventParser reaches the stream constructor.
 */
package com.appbrain.ads;

/**
 * Event message with a payload, source, count, flag and label.
 *
 */
public final class Event
        extends com.appbrain.b.GeneratedMessageLite
        implements EventOrBuilder {

    private Event() {
        super((byte) 0);
    }

    private Event(byte unused) {}

    Event(char unused) {
        this();
    }

    /**
     * Reads tags until tag 0 or a tag that skipField refuses. Tag 10 = 1<<3 | 2 is field 1 as a
     * length-delimited message, and 74 = 9<<3 | 2 is field 9 as bytes.
     */
    private Event(com.appbrain.b.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            initFields();
            boolean done = false;
            do {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            PayloadBuilder builder = null;
                            // If a payload was already read, the later occurrence is merged into
                            // it, so two field-1 entries combine rather than the last one
                            // replacing the first.
                            if ((bits & 1) == 1) {
                                builder = payload.toBuilder();
                            }
                            payload = (Payload) input.readMessage(Payload.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(payload);
                                payload = builder.build();
                            }
                            bits |= 1;
                            break;
                        }
                        case 48: {
                            int rawValue = input.readInt32();
                            // An unrecognised source number is dropped and bit 2 stays clear, so
                            // hasSource reports false.
                            EventSource value = EventSource.forNumber(rawValue);
                            if (value != null) {
                                bits |= 2;
                                source = value;
                            }
                            break;
                        }
                        case 56: {
                            bits |= 4;
                            count = input.readInt32();
                            break;
                        }
                        case 64: {
                            bits |= 8;
                            flag = input.readBool();
                            break;
                        }
                        case 74: {
                            bits |= 16;
                            label = input.readBytes();
                            break;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                } catch (com.appbrain.b.InvalidProtocolBufferException e) {
                    // Attaches the partly read message to the exception; any other I/O error is
                    // rewrapped below as the same exception type.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new com.appbrain.b.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            } while (!done);
    }

    /**
     * Package-visible route used by EventParser; the trailing byte only selects this overload.
     */
    Event(com.appbrain.b.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    public static com.appbrain.b.Parser PARSER = new EventParser();

    /**
     * Presence mask: 1 payload, 2 source, 4 count, 8 flag, 16 label.
     */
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

    /**
     * A String when set through a builder, a ByteString when read from the wire; getLabelBytes
     * caches the encoded form.
     */
    Object label;
    public boolean hasLabel() {
        return (bits & 16) == 16;
    }
    /**
     * Converts a String value to UTF-8 bytes once and stores them back, so later calls return the
     * cached ByteString.
     */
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

    /**
     * Defaults reported for absent fields: the default Payload, UNKNOWN_SOURCE, zero, false and
     * the empty string.
     */
    private void initFields() {
        payload = Payload.getDefaultInstance();
        source = EventSource.UNKNOWN_SOURCE;
        count = 0;
        flag = false;
        label = "";
    }

    /**
     * A value of -1 means not yet computed; no field is required, so the first call stores 1 and
     * every call returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return (isInitialized == 1) ? true : false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.appbrain.b.CodedOutputStream output) throws java.io.IOException {
        // Fills the size memo before writing; the payload is written as a nested message under
        // field 1.
        getSerializedSize();
        if ((bits & 1) == 1) {
            output.writeMessage(1, payload);
        }
        if ((bits & 2) == 2) {
            output.writeEnum(6, source.getNumber());
        }
        if ((bits & 4) == 4) {
            output.writeInt32(7, count);
        }
        if ((bits & 8) == 8) {
            output.writeBool(8, flag);
        }
        if ((bits & 16) == 16) {
            output.writeBytes(9, getLabelBytes());
        }
    }

    /**
     * A value of -1 means not yet computed; after the first call, the stored size is returned
     * without looking at the fields again.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // The message size covers the tag, the length prefix and the payload's own encoded size.
        if ((bits & 1) == 1) {
            size += com.appbrain.b.CodedOutputStream
                    .computeMessageSize(1, payload);
        }
        if ((bits & 2) == 2) {
            size += com.appbrain.b.CodedOutputStream
                    .computeEnumSize(6, source.getNumber());
        }
        if ((bits & 4) == 4) {
            size += com.appbrain.b.CodedOutputStream
                    .computeInt32Size(7, count);
        }
        if ((bits & 8) == 8) {
            // tag size plus one byte for the boolean
            size += com.appbrain.b.CodedOutputStream.computeTagSize(8) + 1;
        }
        // The label is written as length-prefixed bytes, so the size covers the tag, the length
        // and the UTF-8 bytes.
        if ((bits & 16) == 16) {
            size += com.appbrain.b.CodedOutputStream.computeBytesSize(9, getLabelBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns an empty builder with every presence bit clear.
     */
    public static EventBuilder newBuilder() {
        return EventBuilder.create();
    }

    /**
     * Shared instance with every presence bit clear; it is built with the constructor that does
     * nothing and then given its defaults.
     */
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
    public com.appbrain.b.MessageLiteBuilder toBuilder() {
        // Hands this message to a new builder's mergeFrom, which copies only the fields that are
        // present.
        return EventBuilder.create().mergeFrom(this);
    }
}
