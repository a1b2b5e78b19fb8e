/*
 * Exercises the ad view factories on a Robolectric activity whose main looper is advanced by hand,
 * so animations and delayed posts run only when idle() moves the clock. show() installs a view at
 * full width and 300 pixels high. buttonConfig() and cardConfig() build configs whose click
 * listeners count into clicks, and clickAll() walks a view tree clicking every view that listens.
 * The tests cover the dual button's timed growth and removal, the image card's label toggle, that
 * every factory wires clicks through to the listener, and the layout helpers' colour, index and
 * string rules.
 */
package com.appbrain.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
	Activity activity;
	int clicks;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	ButtonConfig buttonConfig() {
		ButtonConfig config = new ButtonConfig();
		config.title = "Xmas Puppy";
		config.buttonText = "Get it";
		config.height = 80;
		config.clickListener = v -> clicks++;
		return config;
	}

	CardConfig cardConfig() {
		CardConfig config = new CardConfig();
		config.icon = new ColorDrawable(0xff00ff00);
		config.title = "Xmas Cat";
		config.description = "Another wallpaper";
		config.clickListener = v -> clicks++;
		return config;
	}

	View show(View view) {
		// The fixed height of 300 gives the layouts a measurable size. idle(0) then runs
		// main-looper work that is already due, such as the first layout pass, without moving the
		// clock.
		activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
		idle(0);
		return view;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Clicks every view below root that listens to clicks. */
	static void clickAll(View root) {
		// A parent is clicked before the walk recurses into its children, so a listening group
		// that also has listening children adds more than one click.
		if (root.hasOnClickListeners()) {
			root.performClick();
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				clickAll(((ViewGroup) root).getChildAt(i));
			}
		}
	}

	@Test
	public void dualButtonGrowsOverTheAdButtonAndGoesAgain() {
		RelativeLayout placeHolder = (RelativeLayout) show(new DualButtonFactory().createView(activity, buttonConfig()));
		// Clicking the first child adds a second one, the start button, which the test then reads
		// at index 1.
		placeHolder.getChildAt(0).performClick();
		assertEquals(2, placeHolder.getChildCount());
		Button start = (Button) placeHolder.getChildAt(1);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) start.getLayoutParams();
		// Right after the click the start button still sits inside positive margins. After one
		// second of looper time every margin must be zero, so the button covers the whole
		// placeholder, and its text has changed from the configured one.
		assertTrue(lp.leftMargin > 0 && lp.topMargin > 0);
		assertEquals("Get it", start.getText().toString());
		idle(1000);
		assertEquals(0, lp.leftMargin + lp.topMargin + lp.rightMargin + lp.bottomMargin);
		assertEquals(Strings.get(2, "en"), start.getText().toString());
		assertEquals(2, placeHolder.getChildCount());
		// Eleven more seconds remove the start button again and restore its configured text, which
		// leaves only the original child.
		idle(11000);
		assertEquals(1, placeHolder.getChildCount());
		assertEquals("Get it", start.getText().toString());
	}

	@Test
	public void imageCardShowsAndHidesItsLabel() {
		RelativeLayout layout = (RelativeLayout) show(new ImageCardFactory().createView(activity, cardConfig()));
		LinearLayout content = (LinearLayout) layout.getChildAt(0);
		TextView label = (TextView) ((LinearLayout) layout.getChildAt(1)).getChildAt(0);
		// The first click shows the label at wrap-content width and the second hides it as GONE.
		// Each state is checked after one second of looper time.
		content.performClick();
		idle(1000);
		assertEquals(View.VISIBLE, label.getVisibility());
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, label.getLayoutParams().width);
		assertEquals(Strings.get(11, "en"), label.getText().toString());
		content.performClick();
		idle(1000);
		assertEquals(View.GONE, label.getVisibility());
	}

	@Test
	public void everyFactoryMakesAViewThatReachesTheListener() {
		// Each view factory listed in AdLayouts must yield a view through which at least one click
		// reaches the config's listener. The class name in the assertion message tells which
		// factory failed.
		for (ViewFactory factory : AdLayouts.viewFactories) {
			clicks = 0;
			clickAll(show(factory.createView(activity, buttonConfig())));
			assertTrue(factory.getClass().getSimpleName(), clicks > 0);
		}
		// Indexes 0 to 3 give cell factories, and each factory's random theme must be a valid
		// index into AdLayouts.themes. Indexes 4 and -1 must give null.
		for (int i = 0; i < 4; i++) {
			CellFactory factory = AdLayouts.createFactory(i);
			clicks = 0;
			clickAll(show(factory.createView(activity, cardConfig())));
			assertTrue(factory.getClass().getSimpleName(), clicks > 0);
			int theme = factory.randomThemeIndex();
			assertTrue(theme >= 0 && theme < AdLayouts.themes.length);
		}
		assertNull(AdLayouts.createFactory(4));
		assertNull(AdLayouts.createFactory(-1));
	}

	@Test
	public void adLayoutRules() {
		// Both expected values scale each colour channel to two thirds and force full alpha. For
		// example 0xff becomes 0xaa (255 to 170), and 0x99, 0x66 and 0xcc become 0x66, 0x44 and
		// 0x88, while alpha 0x20 turns into 0xff.
		assertEquals(0xffaaaaaa, AdLayouts.darken(0xffffffff));
		assertEquals(0xff664488, AdLayouts.darken(0x209966cc));
		boolean sawExcluded = false;
		// Over 300 draws, randomIndex(false) must never return 3. randomIndex(true) needs to
		// return 3 only once in those draws for the second check to pass.
		for (int i = 0; i < 300; i++) {
			assertNotEquals(3, AdLayouts.randomIndex(false));
			sawExcluded |= AdLayouts.randomIndex(true) == 3;
		}
		assertTrue(sawExcluded);
		assertEquals("Jetzt herunterladen", Strings.get(2, "de"));
		// The Japanese lookup for index 2 must return the same text as the English one, while
		// German has its own text.
		assertEquals(Strings.get(2, "en"), Strings.get(2, "ja"));
	}
}
