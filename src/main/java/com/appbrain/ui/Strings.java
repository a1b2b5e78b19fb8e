package com.appbrain.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of the ad views by id, in the languages that have them.
 */
public final class Strings {
	private static final Map<String, String> texts = new HashMap<String, String>();
	static {
		put(2, "en", "Download now");
		put(2, "de", "Jetzt herunterladen");
		put(2, "es", "Descargar ahora");
		put(11, "en", "Install");
		put(11, "de", "Installieren");
		put(11, "es", "Instalar");
	}

	private static void put(int id, String language, String text) {
		// The key joins id and language with a colon, such as "11:de".
		texts.put(id + ":" + language, text);
	}

	/**
	 * @return the text in the language, or in English where the language has none.
	 */
	public static String get(int id, String language) {
		String text = texts.get(id + ":" + language);
		// Falls back to English. Null when the id has no English text either.
		return text != null ? text : texts.get(id + ":en");
	}
}
