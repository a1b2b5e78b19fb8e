package com.appbrain.ads;

/**
 * Parses the contents of the object.
 *
 */
final class EventParser extends com.appbrain.b.c {
    @Override
    public Event a(com.appbrain.b.g input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Event(input, extensionRegistry, (byte) 0);
    }
}
