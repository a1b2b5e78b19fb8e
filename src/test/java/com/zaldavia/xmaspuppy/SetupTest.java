package com.zaldavia.xmaspuppy;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Smoke test of the Robolectric setup, until the app's own tests exist. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
	@Test
	public void appResourcesAreLoaded() {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("com.zaldavia.livewp.xmaspuppy", app.getPackageName());
		assertEquals("Xmas Puppy", app.getString(app.getResources().getIdentifier("app_name", "string", app.getPackageName())));
	}
}
