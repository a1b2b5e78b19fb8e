/*
 * Drives the app's screens on Robolectric against a local HTTP server that serves the app list
 * JSON and PNG icons. Before each test the server starts on a free port, AppAdLoader.apiUrl is
 * pointed at it, and list requests are counted, so a test can tell a fetch from the use of a
 * cached or bundled list. The tests cover the launcher's buttons and banner, the settings screen's
 * preferences and actions, picking and storing a background picture through a test content
 * provider, and loading recommended apps from the bundled list, the cache file and the server.
 * ads() and titles() read the Ad entries directly under a preference group.
 */
package com.zaldavia.xmaspuppy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
	HttpServer server;
	String base;
	/**
	 * The server's handler thread writes this counter and the test thread reads it, hence
	 * volatile. The tests compare it with 0 or 1 to tell whether a screen fetched the list.
	 */
	volatile int listRequests;

	@Before
	public void startServer() throws Exception {
		// the developer's app list, served on this machine
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The server was bound to port 0, so the system chose a free port. base is built from the
		// port actually bound, and both handlers and apiUrl use it.
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		// The list holds one app under both node and noderce, with an icon URL on this server. Its
		// marketurl prefix is joined with the package name, as the url expected in the reindeer
		// test shows.
		server.createContext("/applist.json", exchange -> {
			listRequests++;
			String app = "{\"pkg\": \"com.zaldavia.livewp.reindeer\", \"icon\": \"" + base + "/icons/reindeer.png\", "
					+ "\"title\": \"Reindeer\"}";
			send(exchange, ("{\"marketurl\": \"http://store.test/?id=\", \"node\": {\"apps\": [" + app
					+ "]}, \"noderce\": {\"apps\": [" + app + "]}}").getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/icons/", exchange -> {
			// Every path under /icons/ gets the same 16 x 16 PNG, so each icon download yields an
			// image that can be decoded.
			Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			icon.compress(Bitmap.CompressFormat.PNG, 100, png);
			send(exchange, png.toByteArray());
		});
		server.start();
		// This must be set before any screen is built, because the screens created in a test fetch
		// the list from this address.
		AppAdLoader.apiUrl = base + "/applist.json";
	}

	static void send(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
		// The length passed here is the body's exact size, so the client reads a fixed-length
		// response. The try-with-resources block closes the body stream, which ends the exchange.
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	@After
	public void stopServer() {
		// A delay of 0 stops the server at once and frees its port between tests.
		server.stop(0);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<Ad> ads(PreferenceGroup group) {
		List<Ad> ads = new ArrayList<Ad>();
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			if (group.getPreference(i) instanceof Ad) {
				ads.add((Ad) group.getPreference(i));
			}
		}
		return ads;
	}

	static List<String> titles(PreferenceGroup group) {
		List<String> titles = new ArrayList<String>();
		for (Ad ad : ads(group)) {
			titles.add(ad.title);
		}
		return titles;
	}

	static void waitFor(File file) throws InterruptedException {
		// Polls up to 100 times at 50 ms, about five seconds, until the file exists and has
		// content. It then waits another 200 ms so a write in progress can finish, and it returns
		// without failing if the file never appears.
		for (int i = 0; i < 100 && !(file.exists() && file.length() > 0); i++) {
			Thread.sleep(50);
		}
		Thread.sleep(200);
	}

	@Test
	public void launcherButtonsOpenTheirScreensAndTheBannerShows() {
		ActivityL activity = Robolectric.buildActivity(ActivityL.class).setup().get();
		// Each button click is checked through the next activity the shadow recorded: first the
		// wallpaper preview with this app's component, then the settings screen, then the app
		// list.
		activity.findViewById(R.id.main_use_btn).performClick();
		Intent preview = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		assertEquals(new ComponentName(activity, LiveWallpaper.class),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		activity.findViewById(R.id.main_setting_btn).performClick();
		assertEquals(ActivityS.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.app_devid).performClick();
		assertEquals(AdList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The remove-ads button is hidden, and once the looper runs, the banner container holds
		// exactly one AdView.
		assertEquals(View.GONE, activity.findViewById(R.id.main_removead_btn).getVisibility());
		LinearLayout banner = (LinearLayout) activity.findViewById(R.id.adview_id);
		idle();
		assertEquals(1, banner.getChildCount());
		assertTrue(banner.getChildAt(0) instanceof AdView);

		// a device with no live wallpaper picker: the button says so
		shadowOf(activity.getApplication()).checkActivities(true);
		// With checkActivities on, Robolectric resolves intents only against registered
		// activities. The preview intent then finds no handler, and the launcher shows the
		// not-available toast instead.
		activity.findViewById(R.id.main_use_btn).performClick();
		assertEquals(activity.getString(R.string.not_available), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsHoldTheirPreferencesAndReloadTheWallpaper() {
		ActivityS activity = Robolectric.buildActivity(ActivityS.class).setup().get();
		// Every listed key must exist on the settings screen, so removing one from the preferences
		// fails here and the assertion names the key.
		for (String key : new String[] {"settings_saving_key", "settings_scroll_key", "settings_parallax_key",
				"settings_bg_smooth_key", "settings_bg_auto_key", "settings_bg_select_key", "settings_ripple_key",
				"settings_ripple_size_key", "settings_auto_color_key", "settings_particle_key",
				"settings_particle_touch_key", "settings_particle_path_key", "settings_particle_quantity",
				"settings_particle_size", "settings_particle_speed", "settings_effect_key", "load_image_key",
				"settings_remove_icon_key", "more_free_apps_top", "more_free_apps", "more_devid_apps",
				"share_this_app", "comment_this_app", "daydream_key", "recommended_title"}) {
			assertNotNull(key, activity.findPreference(key));
		}
		// firstFrame is reset, then a preference is changed. The test expects the change to set
		// firstFrame back to true, which marks the wallpaper for a reload.
		BaseWallpaper.firstFrame = false;
		((CheckBoxPreference) activity.findPreference("settings_parallax_key")).setChecked(false);
		assertTrue(BaseWallpaper.firstFrame);

		PackageManager packageManager = activity.getPackageManager();
		ComponentName launcher = new ComponentName(activity, ActivityL.class);
		Preference removeIcon = activity.findPreference("settings_remove_icon_key");
		// The remove-icon preference toggles the launcher activity: the first click disables it
		// and the second enables it again.
		removeIcon.performClick(activity.getPreferenceScreen());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(launcher));
		removeIcon.performClick(activity.getPreferenceScreen());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(launcher));

		// interstitials only 14 days after the first run, whose time the app keeps
		assertEquals(PreferenceManager.getDefaultSharedPreferences(activity).getLong("first_run_time", -1),
				AppLinks.firstRunTime);
		// firstRunTime was recorded when the app started, so this screen is within the first 14
		// days and has no interstitial.
		assertNull(activity.interstitialAd);
		// Moves the first run back 15 days, 15 * 24 * 3600 * 1000 = 1,296,000,000 ms. A newly
		// built settings screen is then past the limit and creates an interstitial.
		AppLinks.firstRunTime -= 15 * 24 * 3600 * 1000L;
		assertNotNull(Robolectric.buildActivity(ActivityS.class).setup().get().interstitialAd);

		// Rating opens this app's store page through the market scheme.
		activity.findPreference("comment_this_app").performClick(activity.getPreferenceScreen());
		assertEquals(Uri.parse("market://details?id=com.zaldavia.livewp.xmaspuppy"),
				shadowOf(activity).getNextStartedActivity().getData());

		// a device with no store: rating says so
		shadowOf(activity.getApplication()).checkActivities(true);
		// With activity checking on, no store activity resolves the market intent, so the same
		// not-available toast appears.
		activity.findPreference("comment_this_app").performClick(activity.getPreferenceScreen());
		assertEquals(activity.getString(R.string.not_available), ShadowToast.getTextOfLatestToast());
	}

	/** The gallery's pictures: answers a picture's file path. */
	public static class Pictures extends ContentProvider {
		/**
		 * The test sets this before each pick, and query answers with this path for any URI.
		 */
		static String path;
		/**
		 * The last cursor handed out is kept so the test can check, after the pick, that the
		 * screen closed it.
		 */
		static MatrixCursor cursor;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every query gets a new one-row cursor with a single _data column holding path,
			// whatever URI, projection or selection was asked for.
			cursor = new MatrixCursor(new String[] {"_data"});
			cursor.addRow(new Object[] {path});
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void pickedImageIsStoredCompressed() throws Exception {
		// A 1600 x 1200 PNG is written to the cache dir, and it is the picture the provider hands
		// back.
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(picture)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Pictures.path = picture.getPath();
		ProviderInfo info = new ProviderInfo();
		info.authority = "gallery.test";
		// Registers the provider under the authority gallery.test, so the content URI in the pick
		// result resolves to it.
		Robolectric.buildContentProvider(Pictures.class).create(info);
		// dirty is cleared here so the later check shows that storing the picture marks the
		// wallpaper dirty.
		BaseWallpaper.dirty = false;

		ActivityS activity = Robolectric.buildActivity(ActivityS.class).setup().get();
		activity.findPreference("load_image_key").performClick(activity.getPreferenceScreen());
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// photos (JPEG) are offered as well as PNG pictures
		assertEquals("image/*", pick.getType());
		assertArrayEquals(new String[] {"image/jpeg", "image/png"}, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
		// Answers the pick intent with a successful result pointing at the provider, as a gallery
		// would.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://gallery.test/images/1")));

		// The stored file must start with 0xFF 0xD8, the JPEG start-of-image marker, and must
		// decode to a width below 1600. Together these show the picture was both re-encoded and
		// scaled down.
		File stored = new File(activity.getFilesDir(), "xxoo_p.jpg");
		byte[] jpeg = java.nio.file.Files.readAllBytes(stored.toPath());
		assertEquals(0xffd8, (jpeg[0] & 0xff) << 8 | (jpeg[1] & 0xff));
		int width = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth();
		assertTrue(width > 0 && width < 1600);
		assertTrue(BaseWallpaper.dirty);
		// The screen must close the provider's cursor once it has read the path.
		assertTrue(Pictures.cursor.isClosed());

		// a file that is no picture leaves the stored one as it was
		File broken = new File(activity.getCacheDir(), "broken.png");
		// Writing text bytes under a .png name gives a file that the image decoder rejects.
		java.nio.file.Files.write(broken.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
		Pictures.path = broken.getPath();
		activity.findPreference("load_image_key").performClick(activity.getPreferenceScreen());
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://gallery.test/images/2")));
		assertArrayEquals(jpeg, java.nio.file.Files.readAllBytes(stored.toPath()));
	}

	@Test
	public void recommendedAppsComeFromTheLocalListThenFromTheServer() throws Exception {
		// The first settings screen shows the bundled list right away. Its single entry has a url
		// in the same market form that AppLinks.storeUrl builds, and the server list is fetched
		// afterwards.
		ActivityS first = Robolectric.buildActivity(ActivityS.class).setup().get();
		PreferenceGroup recommended = (PreferenceGroup) first.findPreference("recommended_title");
		assertEquals(List.of("Snow Globe"), titles(recommended));
		assertEquals("market://details?id=com.zaldavia.livewp.snowglobe", ads(recommended).get(0).url);

		// The downloaded icon appearing in the cache dir signals that the list and its icons have
		// been fetched, and exactly one list request was made.
		waitFor(new File(first.getCacheDir(), "reindeer.png"));
		assertEquals(1, listRequests);
		// A second screen reads the cached list instead of asking again, so the request count
		// stays 1. It shows the server's app with a url made of marketurl plus the package, and
		// with a loaded icon.
		ActivityS next = Robolectric.buildActivity(ActivityS.class).setup().get();
		Ad reindeer = ads((PreferenceGroup) next.findPreference("recommended_title")).get(0);
		assertEquals("Reindeer", reindeer.title);
		assertEquals("http://store.test/?id=com.zaldavia.livewp.reindeer", reindeer.url);
		assertNotNull(reindeer.icon);
		assertEquals(1, listRequests);

		// a download that breaks off partway still closes what it read
		boolean[] closed = {false};
		// The stream yields ten bytes and then throws, as a connection dropped mid-download would.
		InputStream broken = new InputStream() {
			int sent;

			@Override
			public int read() throws IOException {
				if (sent++ < 10) {
					return 'x';
				}
				throw new IOException("connection reset");
			}

			@Override
			public void close() {
				closed[0] = true;
			}
		};
		// saveStream must report false for the failed copy and must still close the input stream.
		assertFalse(AppAdLoader.saveStream(broken, new File(next.getCacheDir(), "broken.png").getPath()));
		assertTrue(closed[0]);
	}

	@Test
	public void aBrokenCacheFallsBackToTheLocalListAndAStaleOneIsFetchedAgain() throws Exception {
		// The cache file is cut off after its first key, so it cannot be parsed.
		File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "onlineapp.json");
		try (FileOutputStream out = new FileOutputStream(cache)) {
			out.write("{\"marketurl\": ".getBytes(StandardCharsets.UTF_8));
		}
		ActivityS activity = Robolectric.buildActivity(ActivityS.class).setup().get();
		// The unreadable cache yields the bundled list. Because the file was just written it
		// counts as fresh, so no request is made either.
		assertEquals(List.of("Snow Globe"), titles((PreferenceGroup) activity.findPreference("recommended_title")));
		assertEquals(0, listRequests);

		// Sets the file's modification time to one second more than cacheMillis * cacheMultiplier
		// ago. The next screen then treats the cache as stale and fetches the list again.
		cache.setLastModified(System.currentTimeMillis() - AppAdLoader.cacheMillis * AppAdLoader.cacheMultiplier - 1000);
		Robolectric.buildActivity(ActivityS.class).setup();
		waitFor(new File(activity.getCacheDir(), "reindeer.png"));
		assertEquals(1, listRequests);
	}

	@Test
	public void moreAppsShowTheNodeListAndOpenTheStore() {
		// The app list screen shows the two apps of the bundled node list, in any order, so the
		// test finds the entry it clicks by its title.
		AdList activity = Robolectric.buildActivity(AdList.class).setup().get();
		PreferenceGroup apps = (PreferenceGroup) activity.findPreference("adlist_title");
		assertEquals(2, ads(apps).size());
		assertTrue(titles(apps).containsAll(List.of("Xmas Cat", "Snow Globe")));
		Ad cat = ads(apps).get(titles(apps).indexOf("Xmas Cat"));
		// getView with null arguments inflates a fresh row. Its title label must carry the app's
		// title and a left compound drawable for the icon.
		TextView label = (TextView) cat.getView(null, null).findViewById(R.id.ad_title_label);
		assertEquals("Xmas Cat", label.getText().toString());
		assertNotNull(label.getCompoundDrawables()[0]);
		// Clicking the entry opens an ACTION_VIEW intent on the app's market URL.
		cat.performClick(((PreferenceActivity) activity).getPreferenceScreen());
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.zaldavia.livewp.xmascat"), store.getData());
	}
}
