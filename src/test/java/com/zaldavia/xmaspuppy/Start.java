/*
 * Runs the app end to end on Robolectric and prints each part's state for a person to read instead
 * of asserting. It covers the launcher's visible buttons and banner, the settings tree, the live
 * wallpaper scene after time passes and after a fling and a drag, and a daydream that pauses the
 * wallpaper and hands it back. It relies on Host for the engine's attachment and the dream's
 * window, and Host.run advances the main looper. No app list server is started, so the recommended
 * apps come from the bundled list.
 */
package com.zaldavia.xmaspuppy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app as a user meets it, on Robolectric, and prints what each part shows:
 * mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.ShadowEngine.class, qualifiers = "w480dp-h800dp-mdpi")
public class Start {
	static void show(String line) {
		System.out.println("[xmaspuppy] " + line);
	}

	/**
	 * Walks the view tree depth first and prints only visible Buttons. Any other ViewGroup is
	 * descended into.
	 */
	static void showButtons(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof Button && child.getVisibility() == View.VISIBLE) {
				show("  button: " + ((Button) child).getText());
			} else if (child instanceof ViewGroup) {
				showButtons((ViewGroup) child);
			}
		}
	}

	static void showPreferences(PreferenceGroup group, String indent) {
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			Preference preference = group.getPreference(i);
			// Ad entries print as their title and target url, and other preferences by their
			// title. A group's children are printed indented by two more spaces.
			show(indent + (preference instanceof Ad ? "app: " + ((Ad) preference).title + " -> " + ((Ad) preference).url
					: preference.getTitle()));
			if (preference instanceof PreferenceGroup) {
				showPreferences((PreferenceGroup) preference, indent + "  ");
			}
		}
	}

	static void showScene(String when, PuppyWallpaper scene) {
		// Prints one line per moment: the page and page count, the root group's x, the number of
		// particle views, the two background indexes being faded between, the fade uniform and the
		// count of live touch effects.
		show(String.format("  %s: page %d of %d, root x %.0f, %d snowflakes, backgrounds %d -> %d, u_alpha %.3f, %d effects",
				when, scene.pageIndex, scene.scrollSteps, scene.rootGroup.getX(), scene.particleGroup.children.size(),
				scene.currentIndex, scene.nextIndex, scene.shader.uniforms.get(scene.alphaLoc), scene.effects.size()));
	}

	@Test
	public void start() {
		AppAdLoader.apiUrl = "http://127.0.0.1:9/applist.json"; // no app list server here: the local list shows
		ActivityL launcher = Robolectric.buildActivity(ActivityL.class).setup().get();
		Host.run(100);
		show("Launcher \"" + launcher.getTitle() + "\":");
		showButtons((ViewGroup) launcher.getWindow().getDecorView());
		show("  banner views: " + ((ViewGroup) launcher.findViewById(R.id.adview_id)).getChildCount());
		launcher.findViewById(R.id.main_use_btn).performClick();
		show("  set wallpaper opens: " + shadowOf(launcher).getNextStartedActivity().getAction());

		launcher.findViewById(R.id.main_setting_btn).performClick();
		Intent settings = shadowOf(launcher).getNextStartedActivity();
		// The settings screen is built from the intent the launcher started, as the system would
		// build it.
		ActivityS activity = Robolectric.buildActivity(ActivityS.class, settings).setup().get();
		show("Settings:");
		showPreferences(activity.getPreferenceScreen(), "  ");
		// Clicking the effect preference turns it on before the wallpaper starts, so the drag
		// later on can start an effect.
		activity.findPreference("settings_effect_key").performClick(activity.getPreferenceScreen());
		show("  turned on: " + activity.findPreference("settings_effect_key").getTitle());

		show("Live wallpaper on a 480 x 800 screen:");
		PuppyEngine engine = Host.showEngine(Robolectric.setupService(LiveWallpaper.class), 480, 800);
		// The scene is read from LwpService.sharedState.listener once the engine has been shown.
		PuppyWallpaper scene = (PuppyWallpaper) LwpService.sharedState.listener;
		Host.run(8000);
		showScene("after 8 s", scene);
		// A down at x 100 and an up at x 300 with no move in between act as a fling, which the
		// wallpaper tests show scrolls one page.
		Host.touch(engine, MotionEvent.ACTION_DOWN, 100, 400);
		Host.touch(engine, MotionEvent.ACTION_UP, 300, 400);
		Host.run(1000);
		showScene("after a touch and a fling", scene);
		Host.touch(engine, MotionEvent.ACTION_DOWN, 100, 400);
		Host.touch(engine, MotionEvent.ACTION_MOVE, 200, 450);
		showScene("during a drag", scene);

		show("Daydream:");
		Daydream dream = Robolectric.buildService(Daydream.class).create().get();
		Host.attachWindow(dream);
		dream.onAttachedToWindow();
		PuppyWallpaper dreamScene = (PuppyWallpaper) LwpService.sharedState.listener;
		// The wallpaper's fade phase is saved before the dream runs. An unchanged phase after two
		// seconds means the wallpaper was paused, and a changed phase after the dream stops means
		// it is running again.
		float wallpaperPhase = scene.alphaPhase;
		Host.run(2000);
		show("  interactive: " + dream.isInteractive() + ", wallpaper paused: " + (scene.alphaPhase == wallpaperPhase));
		showScene("dream scene after 2 s", dreamScene);
		dream.onDreamingStopped();
		Host.run(1000);
		show("  dream stopped, wallpaper running again: " + (scene.alphaPhase != wallpaperPhase));
	}
}
