/*
 * Supplies AdSettings.PARSER with a way to build a message from a coded stream; the extension
 * registry is not used.
 */
package com.appbrain.ads;

/**
 * Parses the contents of the object.
 *
 */
final class AdSettingsParser extends com.appbrain.b.AbstractParser {
    @Override
    public AdSettings parsePartialFrom(com.appbrain.b.CodedInputStream input,
                          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new AdSettings(input, (byte) 0);
    }
}
