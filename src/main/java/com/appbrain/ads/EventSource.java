/*
 * Maps event sources to wire numbers and back; the only constant is UNKNOWN_SOURCE, number 0.
 */
package com.appbrain.ads;

/**
 * The source of an event.
 *
 */
public enum EventSource {
    UNKNOWN_SOURCE(0),
    ;

    private final int value;

    private EventSource(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return value;
    }

    public static EventSource forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_SOURCE;
            // Any other number gives null, which callers must check.
            default: return null;
        }
    }
}
