/*
 * Holds one ad's settings as an immutable protocol-buffer message of ten optional fields, each
 * paired with one bit of a presence mask. The stream constructor fills the fields from wire tags
 * and sets one bit per field it reads. writeTo and getSerializedSize emit only the fields whose
 * bit is set, in field-number order. String fields are kept as either String or ByteString and
 * converted lazily, with the converted form cached back into the field. AdSettingsParser reaches
 * the stream constructor, and getDefaultInstance supplies a shared instance with every bit clear.
 */
package com.appbrain.ads;

/**
 * Contains the settings for one ad.
 *
 */
public final class AdSettings
        extends com.appbrain.b.GeneratedMessageLite implements
        AdSettingsOrBuilder {

    private AdSettings() {
        super((byte) 0);
    }

    /**
     * Does nothing itself, leaving fields at Java defaults until initFields is called, as the
     * static initializer does for the default instance.
     */
    private AdSettings(byte unused) {}

    /**
     * Package-visible entry point that delegates to the private no-argument constructor; the char
     * argument only selects this overload.
     */
    AdSettings(char unused) {
        this();
    }

    /**
     * Reads tags until tag 0 or a tag that skipField refuses. Each tag is the field number shifted
     * left three bits plus the wire type: for example, 18 = 2<<3 | 2 is field 2 as
     * length-delimited bytes, and 48 = 6<<3 | 0 is field 6 as a varint. initFields runs first so
     * that fields absent from the input keep their defaults.
     */
    private AdSettings(com.appbrain.b.CodedInputStream input) {
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            bits |= 1;
                            version = input.readInt32();
                            break;
                        }
                        case 18: {
                            bits |= 2;
                            title = input.readBytes();
                            break;
                        }
                        case 26: {
                            bits |= 4;
                            message = input.readBytes();
                            break;
                        }
                        case 34: {
                            bits |= 8;
                            buttonLabel = input.readBytes();
                            break;
                        }
                        case 42: {
                            bits |= 16;
                            footer = input.readBytes();
                            break;
                        }
                        case 48: {
                            // An enum number with no AdFormat, for example 7, leaves format at
                            // DIALOG and bit 32 clear, so hasFormat stays false and the value is
                            // not written out again.
                            int rawValue = input.readInt32();
                            AdFormat value = AdFormat.forNumber(rawValue);
                            if (value != null) {
                                bits |= 32;
                                format = value;
                            }
                            break;
                        }
                        case 56: {
                            bits |= 64;
                            priority = input.readInt32();
                            break;
                        }
                        case 64: {
                            bits |= 128;
                            cancelable = input.readBool();
                            break;
                        }
                        case 72: {
                            bits |= 256;
                            timeout = input.readInt32();
                            break;
                        }
                        case 80: {
                            bits |= 512;
                            autoShow = input.readBool();
                            break;
                        }
                        // Fields with unknown tags are skipped and not kept anywhere in the
                        // message.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                } catch (com.appbrain.b.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so a caller can see what
                    // was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    // Other I/O errors are rewrapped as InvalidProtocolBufferException, so callers
                    // need to catch only that one type.
                    throw new com.appbrain.b.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            }
    }

    /**
     * Package-visible route used by AdSettingsParser; the extra byte only distinguishes it from
     * the private constructor.
     */
    AdSettings(com.appbrain.b.CodedInputStream input, byte unused) {
        this(input);
    }

    public static com.appbrain.b.Parser PARSER =
            new AdSettingsParser();

    /**
     * Presence mask: 1 version, 2 title, 4 message, 8 buttonLabel, 16 footer, 32 format, 64
     * priority, 128 cancelable, 256 timeout, 512 autoShow. A field whose bit is clear reads as its
     * initFields default and is left out of the output.
     */
    int bits;

    int version;
    public boolean hasVersion() {
        return (bits & 1) == 1;
    }
    public int getVersion() {
        return version;
    }

    /**
     * Holds either a String or the ByteString read from the wire; getTitle and getTitleBytes
     * switch it between the two forms.
     */
    Object title;
    public boolean hasTitle() {
        return (bits & 2) == 2;
    }
    /**
     * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid input is therefore decoded again on each call, and its original bytes stay in place
     * for writing.
     */
    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String value once and caches the ByteString, so repeated sizing and writing reuse
     * the same bytes.
     */
    private com.google.protobuf.ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Stored and converted between String and ByteString in the same way as title.
     */
    Object message;
    public boolean hasMessage() {
        return (bits & 4) == 4;
    }
    public String getMessage() {
        Object ref = message;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                message = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getMessageBytes() {
        Object ref = message;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            message = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Stored and converted between String and ByteString in the same way as title.
     */
    Object buttonLabel;
    public boolean hasButtonLabel() {
        return (bits & 8) == 8;
    }
    public String getButtonLabel() {
        Object ref = buttonLabel;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                buttonLabel = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getButtonLabelBytes() {
        Object ref = buttonLabel;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            buttonLabel = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Stored and converted between String and ByteString in the same way as title.
     */
    Object footer;
    public boolean hasFooter() {
        return (bits & 16) == 16;
    }
    public String getFooter() {
        Object ref = footer;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                footer = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getFooterBytes() {
        Object ref = footer;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            footer = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    AdFormat format;
    public boolean hasFormat() {
        return (bits & 32) == 32;
    }
    public AdFormat getFormat() {
        return format;
    }

    int priority;
    public boolean hasPriority() {
        return (bits & 64) == 64;
    }
    public int getPriority() {
        return priority;
    }

    boolean cancelable;
    public boolean hasCancelable() {
        return (bits & 128) == 128;
    }
    public boolean getCancelable() {
        return cancelable;
    }

    int timeout;
    public boolean hasTimeout() {
        return (bits & 256) == 256;
    }
    public int getTimeout() {
        return timeout;
    }

    boolean autoShow;
    public boolean hasAutoShow() {
        return (bits & 512) == 512;
    }
    public boolean getAutoShow() {
        return autoShow;
    }

    /**
     * Sets the values every getter returns when a field is absent: zero, the empty string, false,
     * and DIALOG for the format.
     */
    private void initFields() {
        version = 0;
        title = "";
        message = "";
        buttonLabel = "";
        footer = "";
        format = AdFormat.DIALOG;
        priority = 0;
        cancelable = false;
        timeout = 0;
        autoShow = false;
    }

    /**
     * A value of -1 means not yet computed and 1 means initialized; no field is required, so the
     * first call stores 1 and returns true.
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
        // Fills the size memo before writing; the writes themselves only check the presence bits.
        getSerializedSize();
        if ((bits & 1) == 1) {
            output.writeInt32(1, version);
        }
        if ((bits & 2) == 2) {
            output.writeBytes(2, getTitleBytes());
        }
        if ((bits & 4) == 4) {
            output.writeBytes(3, getMessageBytes());
        }
        if ((bits & 8) == 8) {
            output.writeBytes(4, getButtonLabelBytes());
        }
        if ((bits & 16) == 16) {
            output.writeBytes(5, getFooterBytes());
        }
        if ((bits & 32) == 32) {
            output.writeEnum(6, format.getNumber());
        }
        if ((bits & 64) == 64) {
            output.writeInt32(7, priority);
        }
        if ((bits & 128) == 128) {
            output.writeBool(8, cancelable);
        }
        if ((bits & 256) == 256) {
            output.writeInt32(9, timeout);
        }
        if ((bits & 512) == 512) {
            output.writeBool(10, autoShow);
        }
    }

    /**
     * A value of -1 marks the size as not yet computed; once set, it is returned unchanged, so
     * later changes to fields would not be reflected in it.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each present field adds its tag plus its encoded value; for example, version 5 adds one
        // tag byte and one varint byte, 2 bytes in all.
        if ((bits & 1) == 1) {
            size += com.appbrain.b.CodedOutputStream
                    .computeInt32Size(1, version);
        }
        if ((bits & 2) == 2) {
            size += com.appbrain.b.CodedOutputStream
                    .computeBytesSize(2, getTitleBytes());
        }
        if ((bits & 4) == 4) {
            size += com.appbrain.b.CodedOutputStream
                    .computeBytesSize(3, getMessageBytes());
        }
        if ((bits & 8) == 8) {
            size += com.appbrain.b.CodedOutputStream
                    .computeBytesSize(4, getButtonLabelBytes());
        }
        if ((bits & 16) == 16) {
            size += com.appbrain.b.CodedOutputStream
                    .computeBytesSize(5, getFooterBytes());
        }
        if ((bits & 32) == 32) {
            size += com.appbrain.b.CodedOutputStream
                    .computeEnumSize(6, format.getNumber());
        }
        if ((bits & 64) == 64) {
            size += com.appbrain.b.CodedOutputStream
                    .computeInt32Size(7, priority);
        }
        if ((bits & 128) == 128) {
            // tag size plus one byte for the boolean
            size += com.appbrain.b.CodedOutputStream.computeTagSize(8) + 1;
        }
        if ((bits & 256) == 256) {
            size += com.appbrain.b.CodedOutputStream
                    .computeInt32Size(9, timeout);
        }
        // Works like field 8: the tag for field 10, 10<<3 = 80, fits in one varint byte, so the
        // field adds 2 bytes.
        if ((bits & 512) == 512) {
            size += com.appbrain.b.CodedOutputStream.computeTagSize(10) + 1;
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AdSettings parseFrom(
            byte[] data)
            throws com.appbrain.b.InvalidProtocolBufferException {
        // Casts the message returned by PARSER, an AdSettingsParser, to AdSettings.
        return (AdSettings) PARSER.parseFrom(data);
    }

    /**
     * Shared instance with every presence bit clear; it is built with the constructor that does
     * nothing, then given its defaults by initFields.
     */
    private static final AdSettings DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AdSettings((byte) 0);
        DEFAULT_INSTANCE.initFields();
    }

    public static AdSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Makes a mutable copy of the object.
     * @return a builder holding a copy of this object.
     */
    @Override
    public com.appbrain.b.MessageLiteBuilder toBuilder() {
        // Hands this message to a new AdSettingsBuilder's mergeFrom to get an editable copy.
        return AdSettingsBuilder.create().mergeFrom(this);
    }
}
