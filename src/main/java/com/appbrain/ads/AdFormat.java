/*
 * Maps the four ad display formats to fixed wire numbers 0 to 3 and back; forNumber returns null
 * for any other number, which the message parsers use to drop values they do not recognise.
 */
package com.appbrain.ads;

/**
 * The format an ad is shown in.
 *
 */
public enum AdFormat {
    DIALOG(0),
    SLIDER(1),
    INTERSTITIAL(2),
    NOTIFICATION(3),
    ;
    private static com.appbrain.b.EnumLiteMap PARSER =
        new AdFormatMap();

    private final int value;

    private AdFormat(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return value;
    }

    public static AdFormat forNumber(int value) {
        switch (value) {
            case 0: return DIALOG;
            case 1: return SLIDER;
            case 2: return INTERSTITIAL;
            case 3: return NOTIFICATION;
            default: return null;
        }
    }
}
