/*
 * Accumulates the fields of an Envelope message through setters, adders and mergeFrom, then
 * produces an Envelope via buildChecked or buildMessage. A single int bitField is shared state:
 * its low seventeen bits, 0x1 through 0x10000, record which scalar fields were explicitly set, and
 * bits 0x20000 and 0x40000 record whether the counts and chunks lists are this builder's own
 * mutable copies. buildInternal copies the presence bits into the message and freezes the lists.
 * copy and clone make a new builder by building a message and merging it into a fresh builder.
 */
package com.appbrain.secure;

import com.appbrain.b.UninitializedMessageException;
import com.appbrain.message.BuilderBase;
import com.appbrain.message.GeneratedBuilder;
import com.appbrain.message.Message;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnvelopeBuilder extends GeneratedBuilder implements EnvelopeOrBuilder {

    EnvelopeBuilder() {
    }

    static EnvelopeBuilder create() {
        return new EnvelopeBuilder();
    }

    /**
     * Bit 0x1 version, 0x2 keyId, 0x4 payload, 0x8 iv, 0x10 timestamp, 0x20 mode, 0x40 verified,
     * 0x80 label, 0x100 cached, 0x200 compressed, 0x400 host, 0x800 path, 0x1000 token, 0x2000
     * agent, 0x4000 locale, 0x8000 limit, 0x10000 region; 0x20000 and 0x40000 mean counts and
     * chunks are this builder's own ArrayLists. For example setVersion then setTimestamp leaves
     * 0x11.
     */
    private int bitField;

    private long timestamp;
    
    /**
     * String-like fields are held as Object because mergeFrom copies the other message's raw field
     * value, while setKeyId stores a String.
     */
    private Object keyId = "";
    private ByteString payload = ByteString.EMPTY;
    private ByteString iv = ByteString.EMPTY;

    /**
     * Clears the field set: timestamp. 
     */
    public final EnvelopeBuilder clearTimestamp() {
        // Clearing drops the presence bit as well as zeroing the value, so hasTimestamp returns
        // false afterwards and the built message's timestamp bit is not set.
        bitField = (bitField & ~0x00000010);
        timestamp = 0L;
        return this;
    }

    private SecurityMode mode = SecurityMode.INTEGRITY_ONLY;
    
    private int version;
    
    private boolean verified;
    
    private Object label = "";
    
    private boolean cached;
    
    private boolean compressed;
    
    private Object host = "";
    
    private Object path = "";
    
    private Object token = "";
    
    private Object agent = "";
    
    private Object locale = "";
    
    private int limit;
    
    private Object region = "";
    
    /**
     * Both lists start as the shared immutable empty list and are copied into an ArrayList only on
     * first modification, through the ensure methods.
     */
    private List counts = Collections.emptyList();
    
    private List chunks = Collections.emptyList();
    
    /**
     * Clears the field set: mode. 
     */
    public final EnvelopeBuilder clearMode() {
        bitField = (bitField & ~0x00000020);
        mode = SecurityMode.INTEGRITY_ONLY;
        return this;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public final EnvelopeBuilder copy() {
        // Building freezes this builder's lists and clears their ownership bits, so after copying,
        // the next addCount or addChunk here copies the list before changing it, and the new
        // builder holds nothing it can modify in place.
        return new EnvelopeBuilder().mergeFrom(buildInternal());
    }

    private Envelope buildInternal() {
        Envelope r = new Envelope('\0');
        int from_bitField = bitField;
        int to_bitField = 0;
        // Every field value is transferred regardless of presence; only the presence bits are
        // filtered, so an unset field carries its default, such as 0 for version or INTEGRITY_ONLY
        // for mode.
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        r.version = version;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        r.keyId = keyId;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        r.payload = payload;
        if ((from_bitField & 0x00000008) == 0x00000008) {
            to_bitField |= 0x00000008;
        }
        r.iv = iv;
        if ((from_bitField & 0x00000010) == 0x00000010) {
            to_bitField |= 0x00000010;
        }
        r.timestamp = timestamp;
        if ((from_bitField & 0x00000020) == 0x00000020) {
            to_bitField |= 0x00000020;
        }
        r.mode = mode;
        if ((from_bitField & 0x00000040) == 0x00000040) {
            to_bitField |= 0x00000040;
        }
        r.verified = verified;
        if ((from_bitField & 0x00000080) == 0x00000080) {
            to_bitField |= 0x00000080;
        }
        r.label = label;
        if ((from_bitField & 0x00000100) == 0x00000100) {
            to_bitField |= 0x00000100;
        }
        r.cached = cached;
        if ((from_bitField & 0x00000200) == 0x00000200) {
            to_bitField |= 0x00000200;
        }
        r.compressed = compressed;
        if ((from_bitField & 0x00000400) == 0x00000400) {
            to_bitField |= 0x00000400;
        }
        r.host = host;
        if ((from_bitField & 0x00000800) == 0x00000800) {
            to_bitField |= 0x00000800;
        }
        r.path = path;
        if ((from_bitField & 0x00001000) == 0x00001000) {
            to_bitField |= 0x00001000;
        }
        r.token = token;
        if ((from_bitField & 0x00002000) == 0x00002000) {
            to_bitField |= 0x00002000;
        }
        r.agent = agent;
        if ((from_bitField & 0x00004000) == 0x00004000) {
            to_bitField |= 0x00004000;
        }
        r.locale = locale;
        if ((from_bitField & 0x00008000) == 0x00008000) {
            to_bitField |= 0x00008000;
        }
        r.limit = limit;
        if ((from_bitField & 0x00010000) == 0x00010000) {
            to_bitField |= 0x00010000;
        }
        r.region = region;
        // Freeze the repeated fields before handing them to the message.
        if ((bitField & 0x00020000) == 0x00020000) {
            // Wrapping and clearing the bit means later adds on this builder go to a fresh copy,
            // so the list handed to the message never changes afterwards.
            counts = Collections.unmodifiableList(counts);
            bitField = (bitField & ~0x00020000);
        }
        r.counts = counts;
        if ((bitField & 0x00040000) == 0x00040000) {
            chunks = Collections.unmodifiableList(chunks);
            bitField = (bitField & ~0x00040000);
        }
        r.chunks = chunks;
        // Only the seventeen presence bits reach the message; the two list-ownership bits stay
        // inside the builder.
        r.bitField = to_bitField;
        return r;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final BuilderBase copyBuilder() {
        return copy();
    }

    @Override
    public final Message buildMessage() {
        return buildChecked();
    }

    @Override
    public final GeneratedBuilder copyGeneratedBuilder() {
        return copy();
    }

    /**
     * Unlike isInitialized here, which always returns true, this asks the built Envelope and
     * throws UninitializedMessageException when it reports false.
     */
    public final Envelope buildChecked() {
        Envelope r = buildInternal();
        if (!r.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return r;
    }

    /**
     * Merges the specified other into current builder. 
     */
    public final EnvelopeBuilder mergeFrom(Envelope other) {
        // Identity check: merging the default instance would change nothing, so it returns at
        // once.
        if (other == Envelope.getDefaultInstance()) {
            return this;
        }
        // Each scalar present in other overwrites this builder's value and sets its bit; fields
        // absent in other are left untouched.
        if (other.hasVersion()) {
            setVersion(other.getVersion());
        }
        if (other.hasKeyId()) {
            bitField |= 0x00000002;
            keyId = other.keyId;
        }
        if (other.hasPayload()) {
            setPayload(other.getPayload());
        }
        if (other.hasIv()) {
            ByteString value = other.getIv();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000008;
            iv = value;
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        if (other.hasMode()) {
            setMode(other.getMode());
        }
        if (other.hasVerified()) {
            boolean value = other.getVerified();
            bitField |= 0x00000040;
            verified = value;
        }
        if (other.hasLabel()) {
            bitField |= 0x00000080;
            label = other.label;
        }
        if (other.hasCached()) {
            boolean value = other.getCached();
            bitField |= 0x00000100;
            cached = value;
        }
        if (other.hasCompressed()) {
            boolean value = other.getCompressed();
            bitField |= 0x00000200;
            compressed = value;
        }
        if (other.hasHost()) {
            bitField |= 0x00000400;
            host = other.host;
        }
        if (other.hasPath()) {
            bitField |= 0x00000800;
            path = other.path;
        }
        if (other.hasToken()) {
            bitField |= 0x00001000;
            token = other.token;
        }
        if (other.hasAgent()) {
            bitField |= 0x00002000;
            agent = other.agent;
        }
        if (other.hasLocale()) {
            bitField |= 0x00004000;
            locale = other.locale;
        }
        if (other.hasLimit()) {
            setLimit(other.getLimit());
        }
        if (other.hasRegion()) {
            bitField |= 0x00010000;
            region = other.region;
        }
        // Repeated fields are appended rather than replaced: if this list is empty it simply
        // shares other's list with the ownership bit cleared, otherwise it copies to an ArrayList
        // if needed and appends, e.g. counts [1] merged with [2, 3] gives [1, 2, 3].
        if (!other.counts.isEmpty()) {
            if (counts.isEmpty()) {
                counts = other.counts;
                bitField = (bitField & ~0x00020000);
            } else {
                ensureCountsMutable();
                counts.addAll(other.counts);
            }
        }
        if (!other.chunks.isEmpty()) {
            if (chunks.isEmpty()) {
                chunks = other.chunks;
                bitField = (bitField & ~0x00040000);
            } else {
                ensureChunksMutable();
                chunks.addAll(other.chunks);
            }
        }
        return this;
    }

    /**
     * Sets the field timestamp. 
     */
    public final EnvelopeBuilder setTimestamp(long value) {
        bitField |= 0x00000010;
        timestamp = value;
        return this;
    }

    /**
     * Copy-on-write guard: the first modification after creation, a build or a sharing merge
     * replaces chunks with a private ArrayList and sets 0x40000; later calls reuse that list.
     */
    private void ensureChunksMutable() {
        if ((bitField & 0x00040000) != 0x00040000) {
            chunks = new ArrayList(chunks);
            bitField |= 0x00040000;
         }
    }

    /**
     * Same copy-on-write guard for counts, using bit 0x20000.
     */
    private void ensureCountsMutable() {
        if ((bitField & 0x00020000) != 0x00020000) {
            counts = new ArrayList(counts);
            bitField |= 0x00020000;
         }
    }

    /**
     * Sets the field payload. 
     */
    public final EnvelopeBuilder setPayload(ByteString value) {
        // The null check runs before bitField or payload is touched, so a rejected call leaves the
        // builder unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000004;
        payload = value;
        return this;
    }

    /**
     * Sets the field version. 
     */
    public final EnvelopeBuilder setVersion(int value) {
        bitField |= 0x00000001;
        version = value;
        return this;
    }

    /**
     * Adds a value to the repeated field count. 
     */
    public final EnvelopeBuilder addCount(int value) {
        ensureCountsMutable();
        counts.add(value);
        return this;
    }

    /**
     * Sets the field mode. 
     */
    public final EnvelopeBuilder setMode(SecurityMode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000020;
        mode = value;
        return this;
    }

    /**
     * Sets the field limit. 
     */
    public final EnvelopeBuilder setLimit(int value) {
        bitField |= 0x00008000;
        limit = value;
        return this;
    }

    /**
     * Adds a value to the repeated field chunk. 
     */
    public final EnvelopeBuilder addChunk(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureChunksMutable();
        chunks.add(value);
        return this;
    }

    /**
     * Sets the value of the field keyId. 
     */
    public final EnvelopeBuilder setKeyId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        keyId = value;
        return this;
    }

    /**
     * Checks whether the field is set: mode. 
     */
    public final boolean hasMode() {
        // Presence comes only from the bit, so a mode explicitly set to INTEGRITY_ONLY reports
        // true while the identical default reports false.
        return ((bitField & 0x00000020) == 0x00000020);
    }

    /**
     * Checks whether the field is set: timestamp. 
     */
    public final boolean hasTimestamp() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

}
