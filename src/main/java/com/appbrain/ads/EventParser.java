/*
 * Gives Event.PARSER its stream-reading step and passes the extension registry on to Event's
 * stream constructor.
 */
package com.appbrain.ads;

/**
 * Parses the contents of the object.
 *
 */
final class EventParser extends com.appbrain.b.AbstractParser {
    @Override
    public Event parsePartialFrom(com.appbrain.b.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Event(input, extensionRegistry, (byte) 0);
    }
}
