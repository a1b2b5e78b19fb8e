/*
 * Holds an envelope's fields, and each scalar or text field has a has-method that tests its own
 * bit in bitField; the two lists have no bits. Text fields are stored as Object. The static block
 * gives the shared default instance empty or zero values for everything, and new objects come from
 * EnvelopeBuilder through newBuilder.
 */
package com.appbrain.secure;

import com.appbrain.message.Message;
import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

/**
 * A signed or encrypted envelope around a payload.
 */
public final class Envelope extends Message implements EnvelopeOrBuilder {

    private Envelope() {
    }

    Envelope(char unused) {
        this();
    }

    /**
     * One bit per field in declaration order, from version at 0x1 to region at 0x10000; for
     * example, hasMode tests 0x20, the sixth bit.
     */
    int bitField;

    int version;

    public final boolean hasVersion() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public final int getVersion() {
        return version;
    }

    /**
     * Declared as Object, like every text field here; the default instance sets it to the empty
     * string.
     */
    Object keyId;

    public final boolean hasKeyId() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    ByteString payload;

    public final boolean hasPayload() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public final ByteString getPayload() {
        return payload;
    }

    ByteString iv;

    public final boolean hasIv() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    public final ByteString getIv() {
        return iv;
    }

    long timestamp;

    public final boolean hasTimestamp() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * On the default instance this is INTEGRITY_ONLY rather than null.
     */
    SecurityMode mode;

    public final boolean hasMode() {
        return ((bitField & 0x00000020) == 0x00000020);
    }

    public final SecurityMode getMode() {
        return mode;
    }

    boolean verified;

    public final boolean hasVerified() {
        return ((bitField & 0x00000040) == 0x00000040);
    }

    public final boolean getVerified() {
        return verified;
    }

    Object label;

    public final boolean hasLabel() {
        return ((bitField & 0x00000080) == 0x00000080);
    }

    boolean cached;

    public final boolean hasCached() {
        return ((bitField & 0x00000100) == 0x00000100);
    }

    public final boolean getCached() {
        return cached;
    }

    boolean compressed;

    public final boolean hasCompressed() {
        return ((bitField & 0x00000200) == 0x00000200);
    }

    public final boolean getCompressed() {
        return compressed;
    }

    Object host;

    public final boolean hasHost() {
        return ((bitField & 0x00000400) == 0x00000400);
    }

    Object path;

    public final boolean hasPath() {
        return ((bitField & 0x00000800) == 0x00000800);
    }

    Object token;

    public final boolean hasToken() {
        return ((bitField & 0x00001000) == 0x00001000);
    }

    Object agent;

    public final boolean hasAgent() {
        return ((bitField & 0x00002000) == 0x00002000);
    }

    Object locale;

    public final boolean hasLocale() {
        return ((bitField & 0x00004000) == 0x00004000);
    }

    int limit;

    public final boolean hasLimit() {
        return ((bitField & 0x00008000) == 0x00008000);
    }

    public final int getLimit() {
        return limit;
    }

    Object region;

    public final boolean hasRegion() {
        return ((bitField & 0x00010000) == 0x00010000);
    }

    /**
     * counts and chunks have no presence bit; the default instance holds empty lists from
     * Collections.emptyList, which cannot be added to.
     */
    List counts;

    List chunks;

    public static EnvelopeBuilder newBuilder() {
        return EnvelopeBuilder.create();
    }

    /**
     * Built once in the static block below and shared; getDefaultInstance returns this same object
     * every time.
     */
    private static final Envelope DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Envelope();
        // Each field is set by hand because the private constructor assigns nothing; bitField
        // stays 0, so every has-method on the default instance returns false.
        DEFAULT_INSTANCE.version = 0;
        DEFAULT_INSTANCE.keyId = "";
        DEFAULT_INSTANCE.payload = ByteString.EMPTY;
        DEFAULT_INSTANCE.iv = ByteString.EMPTY;
        DEFAULT_INSTANCE.timestamp = 0L;
        DEFAULT_INSTANCE.mode = SecurityMode.INTEGRITY_ONLY;
        DEFAULT_INSTANCE.verified = false;
        DEFAULT_INSTANCE.label = "";
        DEFAULT_INSTANCE.cached = false;
        DEFAULT_INSTANCE.compressed = false;
        DEFAULT_INSTANCE.host = "";
        DEFAULT_INSTANCE.path = "";
        DEFAULT_INSTANCE.token = "";
        DEFAULT_INSTANCE.agent = "";
        DEFAULT_INSTANCE.locale = "";
        DEFAULT_INSTANCE.limit = 0;
        DEFAULT_INSTANCE.region = "";
        DEFAULT_INSTANCE.counts = Collections.emptyList();
        DEFAULT_INSTANCE.chunks = Collections.emptyList();
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so any Envelope counts as complete.
        return true;
    }
}
