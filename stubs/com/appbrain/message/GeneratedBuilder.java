/* Stand-in for the protobuf-lite runtime that the AppBrain library shipped under whole names (com.appbrain.message). */
package com.appbrain.message;

/** Base of the generated builders. */
public abstract class GeneratedBuilder extends BuilderBase {
	@Override
	public abstract Object clone();

	public abstract GeneratedBuilder copyGeneratedBuilder();
}
