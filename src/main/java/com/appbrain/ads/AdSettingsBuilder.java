/*
 * Collects ad-setting values in private fields, and each setter records in the bits mask which
 * fields were set. buildPartial turns them into an AdSettings by copying every field and the mask
 * as they are. mergeFrom copies only the fields that the given message reports as present. copy
 * chains buildPartial into mergeFrom on a fresh builder, which is how clone and both copy-builder
 * methods work. build adds the AdSettings initialization check on top of buildPartial.
 */
package com.appbrain.ads;

/**
 * Used to build an object of AdSettings.
 *
 */
public final class AdSettingsBuilder
        extends com.appbrain.b.GeneratedMessageLiteBuilder
        implements AdSettingsOrBuilder {

    /**
     * Presence mask: version 1, title 2, message 4, button label 8, footer 16, format 32, priority
     * 64, cancelable 128, timeout 256, auto-show 512; for example, setTitle then setPriority gives
     * 2 | 64 = 66.
     */
    private int bits;
    private int version;
    /**
     * The text fields are Object so that mergeFrom can store whatever the message's field holds;
     * the setters only ever put a String here.
     */
    private Object title = "";
    private Object message = "";
    private Object buttonLabel = "";
    private Object footer = "";
    private AdFormat format = AdFormat.DIALOG;
    private int priority;
    private boolean cancelable;
    private int timeout;
    private boolean autoShow;

    AdSettingsBuilder() {}

    static AdSettingsBuilder create() {
        return new AdSettingsBuilder();
    }

    /**
     * Clones this object.
     * @return a new copy of the object, currently being edited.
     */
    private AdSettingsBuilder copy() {
        // buildPartial always makes a new AdSettings, so mergeFrom's default-instance check never
        // cuts this copy short.
        return new AdSettingsBuilder().mergeFrom(buildPartial());
    }

    /**
     * Builds a new object.
     * @return a new partial object.
     */
    private AdSettings buildPartial() {
        AdSettings result = new AdSettings('\0');
        result.version = version;
        result.title = title;
        result.message = message;
        result.buttonLabel = buttonLabel;
        result.footer = footer;
        result.format = format;
        result.priority = priority;
        result.cancelable = cancelable;
        result.timeout = timeout;
        result.autoShow = autoShow;
        result.bits = bits;
        return result;
    }

    /**
     * Merges the set fields of e into this builder.
     * @param e the object to be merged into this one
     */
    public AdSettingsBuilder mergeFrom(AdSettings e) {
        // Identity check: merging the shared default instance changes nothing, so the method
        // returns before any field is read.
        if (e == AdSettings.getDefaultInstance()) {
            return this;
        }
        if (e.hasVersion()) {
            setVersion(e.getVersion());
        }
        if (e.hasTitle()) {
            // Text fields are assigned directly rather than through the setters, which accept only
            // a non-null String, while the message's field is an Object.
            bits |= 2;
            title = e.title;
        }
        if (e.hasMessage()) {
            bits |= 4;
            message = e.message;
        }
        if (e.hasButtonLabel()) {
            bits |= 8;
            buttonLabel = e.buttonLabel;
        }
        if (e.hasFooter()) {
            bits |= 16;
            footer = e.footer;
        }
        if (e.hasFormat()) {
            setFormat(e.getFormat());
        }
        if (e.hasPriority()) {
            setPriority(e.getPriority());
        }
        if (e.hasCancelable()) {
            setCancelable(e.getCancelable());
        }
        if (e.hasTimeout()) {
            setTimeout(e.getTimeout());
        }
        if (e.hasAutoShow()) {
            setAutoShow(e.getAutoShow());
        }
        return this;
    }

    /**
     * @return a copy of this builder.
     */
    public Object clone() {
        return copy();
    }

    /**
     * No builder field is required, so the builder always reports itself complete.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    public AdSettingsBuilder setVersion(int value) {
        bits |= 1;
        version = value;
        return this;
    }

    public AdSettingsBuilder setTitle(String value) {
        // Null is refused so the text fields never hold null; the other string setters and
        // setFormat do the same.
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 2;
        title = value;
        return this;
    }

    public AdSettingsBuilder setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 4;
        message = value;
        return this;
    }

    public AdSettingsBuilder setButtonLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 8;
        buttonLabel = value;
        return this;
    }

    public AdSettingsBuilder setFooter(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 16;
        footer = value;
        return this;
    }

    public AdSettingsBuilder setFormat(AdFormat value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 32;
        format = value;
        return this;
    }

    public AdSettingsBuilder setPriority(int value) {
        bits |= 64;
        priority = value;
        return this;
    }

    public AdSettingsBuilder setCancelable(boolean value) {
        bits |= 128;
        cancelable = value;
        return this;
    }

    public AdSettingsBuilder setTimeout(int value) {
        bits |= 256;
        timeout = value;
        return this;
    }

    public AdSettingsBuilder setAutoShow(boolean value) {
        bits |= 512;
        autoShow = value;
        return this;
    }

    /**
     * @return the result from buildPartial, but checked with {@link AdSettings#isInitialized()}.
     */
    public AdSettings build() {
        // buildPartial skips the check below, which is why copy uses buildPartial while build adds
        // the check.
        AdSettings result = buildPartial();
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
