/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under whole names (com.appbrain.message). */
package com.appbrain.message;

/** A message or its builder. */
public interface MessageOrBuilder {
}
