/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/** Particle effect: its emitters, run by time; drawing draws nothing. */
public class ParticleEffect {
	/** The emitters. */
	public final Array emitters = new Array();

	/**
	 * Loads the emitters from a particle file: blocks parted by blank lines, each a name line and sections
	 * ("- Delay -", ...) of "key: value" lines. Only the delay, duration, count and life are read.
	 */
	public void load(FileHandle effectFile, FileHandle imagesDir) {
		// imagesDir is ignored here, while libGDX loads each emitter's images from it.
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(effectFile.read(), "UTF-8"));
			String name = null, section = null;
			Map<String, String> values = new HashMap<String, String>();
			for (String line = reader.readLine(); ; line = reader.readLine()) {
				if (line == null || line.trim().isEmpty()) {
					if (name != null) {
						emitters.add(emitter(name, values));
					}
					if (line == null) {
						break;
					}
					name = null;
					values.clear();
				} else if (name == null) {
					name = line.trim();
				} else if (line.startsWith("- ")) {
					section = line.replace("-", "").trim();
				} else if (line.contains(":")) {
					int colon = line.indexOf(':');
					values.put(section + "." + line.substring(0, colon).trim(), line.substring(colon + 1).trim());
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException("Error loading effect", e);
		}
	}

	private static ParticleEmitter emitter(String name, Map<String, String> values) {
		float delay = "true".equals(values.get("Delay.active")) ? number(values, "Delay.lowMin") : 0;
		float lifeMin = number(values, "Life.highMin");
		float lifeMax = values.containsKey("Life.highMax") ? number(values, "Life.highMax") : lifeMin;
		return new ParticleEmitter(name, delay, number(values, "Duration.lowMin"), (int) number(values, "Count.max"), lifeMin,
				lifeMax);
	}

	private static float number(Map<String, String> values, String key) {
		String value = values.get(key);
		return value == null ? 0 : Float.parseFloat(value);
	}

	/** Updates the emitters by delta seconds, and draws nothing. */
	public void draw(SpriteBatch batch, float delta) {
		for (int i = 0; i < emitters.size; i++) {
			((ParticleEmitter) emitters.get(i)).update(delta);
		}
	}
}
