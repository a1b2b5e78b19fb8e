/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under whole names (com.appbrain.message). */
package com.appbrain.message;

/** Value map of an enum. */
public interface EnumValueMap {
}
