/*
 * Checks the envelope builder: a built envelope reports and returns each field set through the
 * chained setters, merging copies only the fields set on the source and appends its repeated
 * counts and chunks, a cloned builder is unaffected by later changes to the original, and clearing
 * mode and timestamp leaves their defaults. The full() helper supplies one builder with six scalar
 * fields and two repeated ones set, and three of the four tests start from it.
 */
package com.appbrain.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

import java.util.Arrays;

public class EnvelopeBuilderTest {
	static final ByteString PAYLOAD = ByteString.copyFrom(new byte[] {1, 2, 3});
	static final ByteString CHUNK = ByteString.copyFrom(new byte[] {9});

	/**
	 * Sets version, key id, payload, timestamp, mode and limit, plus two counts and one chunk, and
	 * leaves every other optional field unset. Each call returns the builder, so the chain ends in
	 * a builder the tests can build, clone or clear.
	 */
	static EnvelopeBuilder full() {
		return Envelope.newBuilder().setVersion(2).setKeyId("key-7").setPayload(PAYLOAD)
				.setTimestamp(1234567890123L).setMode(SecurityMode.SHARED_KEY).setLimit(64)
				.addCount(3).addCount(4).addChunk(CHUNK);
	}

	@Test
	public void builtEnvelopeHoldsWhatWasSet() {
		Envelope envelope = full().buildChecked();
		assertTrue(envelope.hasVersion() && envelope.hasKeyId() && envelope.hasPayload() && envelope.hasTimestamp()
				&& envelope.hasMode() && envelope.hasLimit());
		assertEquals(2, envelope.getVersion());
		assertEquals("key-7", envelope.keyId);
		assertEquals(PAYLOAD, envelope.getPayload());
		assertEquals(1234567890123L, envelope.getTimestamp());
		assertEquals(SecurityMode.SHARED_KEY, envelope.getMode());
		assertEquals(64, envelope.getLimit());
		assertEquals(Arrays.asList(3, 4), envelope.counts);
		assertEquals(Arrays.asList(CHUNK), envelope.chunks);
		// None of these optional fields was set in full(), so every has-check must be false after
		// building.
		assertFalse(envelope.hasIv() || envelope.hasVerified() || envelope.hasLabel() || envelope.hasCached()
				|| envelope.hasCompressed() || envelope.hasHost() || envelope.hasPath() || envelope.hasToken()
				|| envelope.hasAgent() || envelope.hasLocale() || envelope.hasRegion());
	}

	@Test
	public void mergeCopiesSetFieldsAndAppendsRepeatedOnes() {
		Envelope other = Envelope.newBuilder().setLimit(8).addCount(5).addChunk(PAYLOAD).buildChecked();
		// The target sets version 1 and count 1 before merging. Merged counts must therefore read
		// [1, 5], with the target's entries first, and version stays 1 because other never set
		// one.
		Envelope merged = Envelope.newBuilder().setVersion(1).addCount(1).mergeFrom(other).buildChecked();
		assertEquals(1, merged.getVersion());
		assertEquals(8, merged.getLimit());
		// Fields unset in both sources stay unset, so a merge must not mark a field as present
		// just by copying its default.
		assertFalse(merged.hasMode() || merged.hasTimestamp() || merged.hasPayload());
		assertEquals(Arrays.asList(1, 5), merged.counts);
		assertEquals(Arrays.asList(PAYLOAD), merged.chunks);
	}

	@Test
	public void copyIsIndependentOfTheBuilder() {
		EnvelopeBuilder builder = full();
		// The clone is built before the original builder changes on the next line. The copy must
		// keep version 2 and its original lists; a list shared with the builder would show the
		// added 6 or the extra chunk.
		Envelope copy = ((EnvelopeBuilder) builder.clone()).buildChecked();
		builder.setVersion(9).addCount(6).addChunk(PAYLOAD);
		assertEquals(2, copy.getVersion());
		assertEquals(Arrays.asList(3, 4), copy.counts);
		assertEquals(Arrays.asList(CHUNK), copy.chunks);
	}

	@Test
	public void clearUnsetsModeAndTimestamp() {
		EnvelopeBuilder builder = full().clearMode().clearTimestamp();
		assertFalse(builder.hasMode());
		assertFalse(builder.hasTimestamp());
		Envelope envelope = builder.buildChecked();
		assertFalse(envelope.hasMode() || envelope.hasTimestamp());
		// After clearing, the has-checks report false and the getters fall back to defaults:
		// INTEGRITY_ONLY for mode and 0 for timestamp.
		assertEquals(SecurityMode.INTEGRITY_ONLY, envelope.getMode());
		assertEquals(0L, envelope.getTimestamp());
	}
}
