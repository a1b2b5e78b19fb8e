package com.appbrain.ads;

/**
 * Parses the contents of the object.
 *
 */
final class AdSettingsParser extends com.appbrain.b.c {
    @Override
    public AdSettings a(com.appbrain.b.g input,
                          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new AdSettings(input, (byte) 0);
    }
}
