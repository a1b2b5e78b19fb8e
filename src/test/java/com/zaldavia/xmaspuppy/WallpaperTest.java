/*
 * Tests the live wallpaper's scene on a Robolectric 480 x 800 screen, with Host's shadow engine
 * supplying preview and visibility. start() writes the given settings into the default
 * preferences, creates the service, shows an engine and returns the scene found in
 * LwpService.sharedState.listener, so each call builds a new scene from fresh settings. Host.run
 * advances the main looper, which drives frames, animations and timed background fades. The tests
 * cover scene setup from settings, particle paths and touch, page scrolling, drag effects, water
 * ripples, background cross-fading, frame delays, the accelerometer and the daydream handover.
 */
package com.zaldavia.xmaspuppy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.ShadowEngine.class, qualifiers = "w480dp-h800dp-mdpi")
public class WallpaperTest {
	PuppyEngine engine;

	@Before
	public void clearEngines() {
		// LwpService.engines is static, so it outlives a single test. Emptying it gives each test
		// a fresh registry, and the first engine shown then lands in slot 0.
		Arrays.fill(LwpService.engines, null);
	}

	/** Starts the live wallpaper with the settings given as key, value pairs and shows it on a 480 x 800 screen. */
	PuppyWallpaper start(String... settings) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
				RuntimeEnvironment.getApplication()).edit();
		for (int i = 0; i < settings.length; i += 2) {
			// The values "true" and "false" are stored as booleans and every other value as a
			// string. Numeric settings such as the particle quantity are therefore written as
			// strings, the way a ListPreference stores them.
			if (settings[i + 1].equals("true") || settings[i + 1].equals("false")) {
				editor.putBoolean(settings[i], Boolean.parseBoolean(settings[i + 1]));
			} else {
				editor.putString(settings[i], settings[i + 1]);
			}
		}
		// commit writes synchronously, so the service created next reads the new values.
		editor.commit();
		engine = Host.showEngine(Robolectric.setupService(LiveWallpaper.class), 480, 800);
		return (PuppyWallpaper) LwpService.sharedState.listener;
	}

	void touch(int action, float x, float y) {
		Host.touch(engine, action, x, y);
	}

	void fling(float fromX, float toX) {
		touch(MotionEvent.ACTION_DOWN, fromX, 400);
		touch(MotionEvent.ACTION_UP, toX, 400);
	}

	@Test
	public void sceneIsBuiltFromTheSettings() {
		PuppyWallpaper wallpaper = start("settings_particle_quantity", "80");
		assertSame(engine, LwpService.engines[0]);
		// A quantity of 80 must give 80 particles and 80 child views in the particle group.
		assertEquals(80, wallpaper.particleSystem.particles.length);
		assertEquals(80, wallpaper.particleGroup.children.size());
		// On the 480 x 800 screen the scene uses texture/b, whose backgrounds are 1024 wide, with
		// 8 scroll steps. Resizing the surface to 800 x 400 gives 4 steps.
		assertEquals("texture/b", wallpaper.texturePath);
		assertEquals(1024, wallpaper.background.sprites[7].getWidth());
		assertEquals(8, wallpaper.scrollSteps);
		// With ripples off, the water mesh is one cell: 2 x 2 vertices of 4 floats each, 16 floats
		// in all.
		assertEquals(2 * 2 * 4, WaterGridEffect.mesh.vertices.length);
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 800, 400);
		assertEquals(4, wallpaper.scrollSteps);

		start("settings_ripple_key", "true", "settings_ripple_size_key", "55");
		// a water grid of 55 cells along the long side: 33 x 55 on the 480 x 800 screen
		assertEquals(56 * 34 * 4, WaterGridEffect.mesh.vertices.length);
		assertEquals(55 * 33 * 6, WaterGridEffect.mesh.indices.length);

		// A 1080 x 1920 screen selects texture/a, whose backgrounds are 2048 wide.
		RuntimeEnvironment.setQualifiers("w1080dp-h1920dp-mdpi");
		PuppyWallpaper large = start();
		assertEquals("texture/a", large.texturePath);
		assertEquals(2048, large.background.sprites[0].getWidth());
	}

	@Test
	public void particlesDriftByTheChosenPathAndComeBack() {
		PuppyWallpaper wallpaper = start("settings_particle_path_key", "0");
		Image particle = wallpaper.particleSystem.particles[0];
		// Placed at y 400, the particle must fall below 390 within a second on path 0. Placed at y
		// -5, it must then be above 0.8 times background.minY after 0.7 s.
		particle.setPosition(100, 400);
		Host.run(1000);
		assertTrue(particle.getY() < 390);
		particle.setPosition(100, -5);
		Host.run(700);
		assertTrue(particle.getY() > wallpaper.background.minY * 0.8F);
	}

	@Test
	public void flingScrollsOnePageAndTheNextWaitsForTheMove() {
		PuppyWallpaper wallpaper = start();
		// The first fling, from x 100 to 300, moves to page 1. A second fling while that scroll is
		// still running leaves the page at 1.
		float x = wallpaper.rootGroup.getX();
		fling(100, 300);
		assertEquals(1, wallpaper.pageIndex);
		fling(100, 300);
		assertEquals(1, wallpaper.pageIndex);
		Host.run(1000);
		// After a second the root group has moved by exactly scrollDelta from its starting x.
		assertEquals(x + wallpaper.scrollDelta, wallpaper.rootGroup.getX(), 0.01F);
		fling(300, 100);
		assertEquals(0, wallpaper.pageIndex);
		Host.run(1000);
		// A 10-pixel move from 300 to 310 must not start a scroll.
		fling(300, 310);
		assertFalse(wallpaper.scrolling);
	}

	@Test
	public void touchNearAParticlePushesItAway() {
		PuppyWallpaper wallpaper = start("settings_particle_path_key", "8");
		Host.run(100);
		Image particle = wallpaper.particleSystem.particles[0];
		// The touch lands 5 units right of the particle's centre. The particle group's y grows
		// upward while touch y counts down from the top of the 800-high screen, so the local y is
		// flipped and both coordinates are shifted by the group's position.
		float localX = particle.getX() + particle.getWidth() / 2 + 5;
		float localY = particle.getY() + particle.getHeight() / 2;
		touch(MotionEvent.ACTION_DOWN, wallpaper.particleGroup.getX() + localX, 800 - wallpaper.particleGroup.getY() - localY);
		Host.run(1000);
		float dx = particle.getX() + particle.getWidth() / 2 - localX;
		float dy = particle.getY() + particle.getHeight() / 2 - localY;
		// After a second, the particle's centre must be more than 50 units from the touch point.
		assertTrue(Math.sqrt(dx * dx + dy * dy) > 50);
	}

	@Test
	public void dragStartsAnEffectThatIsPrunedOnceFinished() {
		PuppyWallpaper wallpaper = start("settings_effect_key", "true");
		// A down followed by a 100-unit move starts one effect. After 2 s, that effect and the one
		// begun by the move to 210 have both finished, and the move to 220 starts a new effect, so
		// a single effect remains and it is not the first.
		touch(MotionEvent.ACTION_DOWN, 100, 400);
		touch(MotionEvent.ACTION_MOVE, 200, 400);
		assertEquals(1, wallpaper.effects.size());
		Object first = wallpaper.effects.get(0);
		touch(MotionEvent.ACTION_MOVE, 210, 400);
		Host.run(2000);
		touch(MotionEvent.ACTION_MOVE, 220, 400);
		// both finished groups are pruned, the one after the first as well
		assertEquals(1, wallpaper.effects.size());
		assertNotSame(first, wallpaper.effects.get(0));
	}

	@Test
	public void aTouchStirsTheWaterOnlyWithRipplesOn() {
		start("settings_ripple_key", "true");
		Host.run(100);
		// Snapshots the calm mesh. A touch must change the vertices within 100 ms, and after 5 s
		// more they must settle back to within 0.0001 of the snapshot.
		float[] still = WaterGridEffect.mesh.vertices.clone();
		touch(MotionEvent.ACTION_DOWN, 300, 500);
		Host.run(100);
		assertFalse(Arrays.equals(still, WaterGridEffect.mesh.vertices));
		Host.run(5000);
		assertArrayEquals(still, WaterGridEffect.mesh.vertices, 0.0001F);

		// With ripples off, the same touch must leave the mesh exactly unchanged.
		start("settings_ripple_key", "false");
		Host.run(100);
		still = WaterGridEffect.mesh.vertices.clone();
		touch(MotionEvent.ACTION_DOWN, 300, 500);
		Host.run(100);
		assertArrayEquals(still, WaterGridEffect.mesh.vertices, 0);
	}

	/**
	 * Returns the index of the first background texture bound to the given texture unit, or -1 if
	 * none is.
	 */
	static int boundTo(PuppyWallpaper wallpaper, int unit) {
		Texture[] sprites = wallpaper.background.sprites;
		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i].unit == unit) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void backgroundsCrossFadeOnlyWhenAutoChangeIsOn() {
		PuppyWallpaper wallpaper = start();
		// Seven seconds into the default auto change, the fade uniform is between 0.1 and 0.9,
		// with background 0 on unit 0 and background 1 on unit 1. After 15 s more the current
		// index is 1, and the units have moved on to backgrounds 1 and 2.
		Host.run(7000);
		float alpha = (Float) wallpaper.shader.uniforms.get(wallpaper.alphaLoc);
		assertTrue(alpha > 0.1F && alpha < 0.9F);
		assertEquals(0, boundTo(wallpaper, 0));
		assertEquals(1, boundTo(wallpaper, 1));
		Host.run(15000);
		assertEquals(1, wallpaper.currentIndex);
		assertEquals(0, wallpaper.background.sprites[1].unit);
		assertEquals(1, wallpaper.background.sprites[2].unit);

		// With auto change off and background 3 chosen, only background 3 is bound, on unit 0, and
		// the fade uniform rests at 0.001.
		PuppyWallpaper fixed = start("settings_bg_auto_key", "false", "settings_bg_select_key", "3");
		Host.run(7000);
		assertEquals(3, boundTo(fixed, 0));
		assertEquals(-1, boundTo(fixed, 1));
		assertEquals(0.001F, (Float) fixed.shader.uniforms.get(fixed.alphaLoc), 0.0001F);
	}

	@Test
	public void powerSavingAndAllOffSetTheFrameDelay() {
		// The default frame delay is 16 ms, and power saving raises it to 25 ms. Turning off
		// scrolling, parallax, particles, background auto change and auto colour gives 1000 ms and
		// sets saving, even with power saving off.
		start();
		assertEquals(16L, PuppyWallpaper.frameDelay);
		start("settings_saving_key", "true");
		assertEquals(25L, PuppyWallpaper.frameDelay);
		PuppyWallpaper still = start("settings_saving_key", "false", "settings_scroll_key", "false",
				"settings_parallax_key", "false", "settings_particle_key", "false", "settings_bg_auto_key", "false",
				"settings_auto_color_key", "false");
		assertEquals(1000L, PuppyWallpaper.frameDelay);
		assertTrue(still.saving);
	}

	@Test
	public void hidingAndShowingTheEngineSwitchesTheAccelerometer() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// The shadow sensor manager gets an accelerometer here, and the test expects the scene to
		// register its listener on it.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		PuppyWallpaper wallpaper = start();
		assertTrue(shadowOf(sensors).hasListener(wallpaper.sensorListener));
		Host.run(100);
		// Untilted, the particle group follows the root group. After an event of x 5, y 0, z 9 and
		// one second, the particles must sit more than 1 unit left of the root.
		assertEquals(wallpaper.rootGroup.getX(), wallpaper.particleGroup.getX(), 0.01F);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {5, 0, 9}).build());
		Host.run(1000);
		// tilted: the snow moves against the background
		assertTrue(wallpaper.particleGroup.getX() < wallpaper.rootGroup.getX() - 1);
		// The last touch time is set 3 s in the past before the engine is hidden. While hidden the
		// listener is gone and the fade phase stays frozen, and once the engine is shown again the
		// listener is back and the phase moves on.
		BaseWallpaper.lastTouchTime = System.currentTimeMillis() - 3000;
		engine.onVisibilityChanged(false);
		assertFalse(shadowOf(sensors).hasListener(wallpaper.sensorListener));
		float phase = wallpaper.alphaPhase;
		Host.run(1000);
		assertEquals(phase, wallpaper.alphaPhase, 0);
		engine.onVisibilityChanged(true);
		assertTrue(shadowOf(sensors).hasListener(wallpaper.sensorListener));
		Host.run(1000);
		assertTrue(wallpaper.alphaPhase > phase);
	}

	@Test
	public void aSettingChangedWhileHiddenShowsOnceTheEngineIsVisibleAgain() {
		// The settings screen built below fetches the app list, so the loader is pointed at port 9
		// on the local host and no outside server is contacted.
		AppAdLoader.apiUrl = "http://127.0.0.1:9/applist.json";
		PuppyWallpaper wallpaper = start();
		engine.onVisibilityChanged(false);
		ActivityS settings = Robolectric.buildActivity(ActivityS.class).setup().get();
		((ListPreference) settings.findPreference("settings_particle_quantity")).setValue("120");
		assertEquals(50, wallpaper.particleGroup.children.size());
		engine.onVisibilityChanged(true);
		assertEquals(120, wallpaper.particleGroup.children.size());
		assertFalse(BaseWallpaper.firstFrame);
	}

	@Test
	public void daydreamPausesTheEnginesAndResumesThemWhenItStops() {
		PuppyWallpaper wallpaper = start();
		// The preview flag is set only around showing a second engine, so that engine reports
		// isPreview() true while the first one does not.
		Host.ShadowEngine.preview = true;
		Host.showEngine(engine.service, 480, 800);
		Host.ShadowEngine.preview = false;
		Daydream dream = Robolectric.buildService(Daydream.class).create().get();
		Host.attachWindow(dream);
		dream.onAttachedToWindow();
		// The dream builds its own scene, different from the wallpaper's, and the dream is not
		// interactive.
		PuppyWallpaper scene = (PuppyWallpaper) LwpService.sharedState.listener;
		assertNotSame(wallpaper, scene);
		assertFalse(dream.isInteractive());
		float phase = wallpaper.alphaPhase;
		float scenePhase = scene.alphaPhase;
		// During the dream, the wallpaper's fade phase stays frozen while the dream scene's phase
		// advances. Stopping the dream makes the wallpaper reload its settings and run again.
		Host.run(1000);
		assertEquals(phase, wallpaper.alphaPhase, 0);
		assertTrue(scene.alphaPhase > scenePhase);
		dream.onDreamingStopped();
		// handed back: the wallpaper has reloaded its settings
		assertFalse(BaseWallpaper.firstFrame);
		Host.run(1000);
		assertTrue(wallpaper.alphaPhase > phase);
	}
}
