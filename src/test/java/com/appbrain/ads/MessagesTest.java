package com.appbrain.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.appbrain.b.CodedOutputStream;
import com.appbrain.b.InvalidProtocolBufferException;
import com.appbrain.b.MessageLite;
import com.google.protobuf.LazyStringArrayList;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Checks that messages write bytes they can read back, skip what they don't know, and reject cut
 * input.
 */
public class MessagesTest {
	static byte[] bytes(MessageLite message) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		CodedOutputStream output = new CodedOutputStream(out);
		message.writeTo(output);
		output.flush();
		// The announced size must equal the bytes actually written, because enclosing messages
		// rely on it for their length prefixes.
		assertEquals(message.getSerializedSize(), out.size());
		return out.toByteArray();
	}

	static AdSettings fullSettings() {
		return AdSettingsBuilder.create().setVersion(3).setTitle("Title").setMessage("Message")
				.setButtonLabel("Install").setFooter("Footer").setFormat(AdFormat.NOTIFICATION)
				.setPriority(-2).setCancelable(true).setTimeout(4500).setAutoShow(true).build();
	}

	@Test
	public void adSettingsAreWrittenAndReadBack() throws IOException {
		AdSettings read = AdSettings.parseFrom(bytes(fullSettings()));
		assertEquals(3, read.getVersion());
		assertEquals("Title", read.getTitle());
		assertEquals("Message", read.getMessage());
		assertEquals("Install", read.getButtonLabel());
		assertEquals("Footer", read.getFooter());
		assertEquals(AdFormat.NOTIFICATION, read.getFormat());
		assertEquals(-2, read.getPriority());
		assertTrue(read.getCancelable());
		assertEquals(4500, read.getTimeout());
		assertTrue(read.getAutoShow());
		// Writing the parsed message again must give the same bytes, so no field was lost or
		// changed.
		assertArrayEquals(bytes(fullSettings()), bytes(read));
	}

	@Test
	public void unknownFieldsAndFormatsAreSkipped() throws IOException {
		// field 20 (a string) is not AdSettings', format 9 is no AdFormat, then version 7
		byte[] data = {(byte) 0xa2, 0x01, 0x02, 'h', 'i', 0x30, 0x09, 0x08, 0x07};
		AdSettings read = AdSettings.parseFrom(data);
		assertEquals(7, read.getVersion());
		// An unknown format value is dropped rather than kept. The field reads as unset, and
		// getFormat gives the default, DIALOG.
		assertFalse(read.hasFormat());
		assertEquals(AdFormat.DIALOG, read.getFormat());
		assertFalse(read.hasTitle());
	}

	@Test
	public void cutBytesAreRejected() throws IOException {
		byte[] data = bytes(fullSettings());
		try {
			// Dropping the last 3 bytes leaves a field short. Parsing must throw rather than
			// return part of a message.
			AdSettings.parseFrom(Arrays.copyOf(data, data.length - 3));
			fail();
		} catch (InvalidProtocolBufferException expected) {
		}
	}

	@Test
	public void eventIsWrittenAndReadBackWithItsPayload() throws IOException {
		Event event = Event.newBuilder().setPayload(PayloadBuilder.create().build())
				.setSource(EventSource.UNKNOWN_SOURCE).setCount(12).setFlag(true).setLabel("shown").build();
		Event read = (Event) Event.PARSER.parseFrom(bytes(event));
		assertTrue(read.hasPayload());
		assertTrue(read.hasSource());
		assertEquals(12, read.getCount());
		assertTrue(read.getFlag());
		assertArrayEquals(bytes(event), bytes(read));
	}

	@Test
	public void mergeCopiesOnlySetFields() {
		Event counted = Event.newBuilder().setCount(5).build();
		// mergeFrom copies only what counted set, so the flag and label set on this builder
		// survive.
		Event merged = Event.newBuilder().setFlag(true).setLabel("kept").mergeFrom(counted).build();
		assertEquals(5, merged.getCount());
		assertTrue(merged.getFlag());
		assertTrue(merged.hasLabel());
		assertFalse(merged.hasPayload());
		assertFalse(merged.hasSource());
	}

	static Request request(String... items) {
		Request request = new Request('\0');
		LazyStringArrayList list = new LazyStringArrayList();
		list.addAll(Arrays.asList(items));
		request.items = list;
		return request;
	}

	@Test
	public void requestItemsAreMergedAndFrozen() throws IOException {
		// Merging appends repeated items in order: a and b, then c.
		Request built = (Request) RequestBuilder.create().mergeFrom(request("a", "b"))
				.mergeFrom(request("c")).buildMessage();
		assertEquals(Arrays.asList("a", "b", "c"), built.items);
		// The built list is frozen, so the message cannot change after it is built.
		try {
			built.items.add("d");
			fail();
		} catch (UnsupportedOperationException expected) {
		}
		// Each one-character item takes three bytes (tag, length, character), so 3 items give 9.
		assertEquals(9, bytes(built).length);
	}
}
