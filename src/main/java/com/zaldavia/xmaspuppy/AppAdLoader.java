/*
 * Fills a preference category with ad entries built from a JSON app list, taken from a cached
 * download when it is fresh or else from a bundled raw resource. init must run first, since every
 * other method reads the static appContext, preferenceCategory and nodeType that it sets. When the
 * cache is stale, the bundled list is shown at once and a GET request then saves a fresh list to
 * the cache dir and fetches the listed icons there, for use on a later init. parseApps visits the
 * chosen JSON array in random order and passes entries to addApp until the limit is passed. It
 * falls back to the bundled list when parsing fails or no ad is added.
 */
package com.zaldavia.xmaspuppy;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceCategory;

import com.alivewallpaperappinfo.AppInfo;
import com.badlogic.gdx.HttpRequest;
import com.badlogic.gdx.HttpResponse;
import com.badlogic.gdx.HttpResponseListener;
import com.badlogic.gdx.net.NetJavaImpl;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public final class AppAdLoader
{
	public static String	debugTag	= "debug_tag";

	public static Random	random		= new Random();

	public static Context	appContext;

	public static PreferenceCategory	preferenceCategory;

	/**
	 * Picks the array parseApps reads: only Node selects "node", and any other value, including
	 * null, selects "noderce".
	 */
	public static NodeSource nodeType;

	/**
	 * Stop thresholds for parseApps; because its count starts at 1, a limit of 2 allows at most
	 * two ads before the loop breaks.
	 */
	public static int	nodeRceLimit	= 2;
	public static int	nodeLimit	= 10;

	/**
	 * One hour in milliseconds; init multiplies it by cacheMultiplier, so 3,600,000 × 20 keeps a
	 * cached list fresh for 20 hours.
	 */
	public static long	cacheMillis	= 1000 * 60 * 60;

	public static int cacheMultiplier = 20;

	/**
	 * Read once, when the class is first loaded.
	 */
	public static String	apiUrl	= AppLinks.getAppListUrl();

	/**
	 * Stores the context, target category and source, then fills the category synchronously, so
	 * the static fields are set before any other method runs.
	 */
	public static void init(Context context, PreferenceCategory preferenceCategory, NodeSource nodeSource)
	{
		appContext			= context;
		AppAdLoader.preferenceCategory	= preferenceCategory;
		nodeType	=	nodeSource;


		// The same file name is written by the download callback below, so a later init finds what
		// this one fetched.
		File cacheFile = new File(AppAdLoader.getCachePath("onlineapp.json"));

		// The cached list is used while it is younger than cacheMillis * cacheMultiplier
		boolean isLoadCache = false;
		if (cacheFile.exists())
		{
			Long timeLong = cacheFile.lastModified();
			if (System.currentTimeMillis() - timeLong < cacheMillis * cacheMultiplier)
			{
				isLoadCache = true;
			}
		}

		if (isLoadCache)
		{
			FileInputStream inStream = null;
			InputStreamReader inputStreamReader = null;
			try
			{
				// If the cache file cannot be opened, the bundled resource is read instead and
				// inStream stays null.
				inStream = new FileInputStream(getCachePath("onlineapp.json"));
				inputStreamReader = new InputStreamReader(inStream);
			}
			catch (Exception e)
			{
				inputStreamReader = new InputStreamReader(appContext.getResources().openRawResource(R.raw.localapp));
			}

			parseApps(inputStreamReader);

			try
			{
				inputStreamReader.close();
				inStream.close();
			}
			catch (Exception e)
			{

			}
		}
		else
		{
			// The bundled list is shown immediately; the download below only refreshes the cache,
			// so its entries appear on a later init.
			loadLocalApps();

			HttpRequest httpRequest = new HttpRequest("GET");
			httpRequest.url = apiUrl;
			// Timeout in milliseconds; on failure the listener is not given a 200 status and the
			// cache stays as it was.
			httpRequest.timeOut = 3000;
			new NetJavaImpl().sendHttpRequest(httpRequest, new HttpResponseListener()
				{
					@Override
					public final void handleHttpResponse(HttpResponse httpResponse)
					{
						// Non-200 responses leave any existing cache file untouched.
						if (httpResponse.getStatus().statusCode == 200)
						{
							java.io.InputStream inStream = httpResponse.getResultAsStream();

							// saveStream closes inStream through its try-with-resources.
							boolean isSave = AppAdLoader.saveStream(inStream, getCachePath("onlineapp.json"));
							if (isSave)
							{
								// Icons are fetched only after the list is saved, so the next init
								// can find them in the cache instead of skipping those entries.
								AppAdLoader.downloadIconsFrom(getCachePath("onlineapp.json"));
							}
							try
							{
								inStream.close();
							}
							catch (Exception e)
							{}
						}
					}
				});
		}
	}

	private static void loadLocalApps()
	{
		InputStreamReader inputStreamReader = new InputStreamReader(appContext.getResources().openRawResource(R.raw.localapp));
		parseApps(inputStreamReader);
		try
		{
			inputStreamReader.close();
		}
		catch (Exception e)
		{}
	}

	/**
	 * Reads one array chosen by nodeType and adds up to the matching limit of ads; every failure
	 * path ends in loadLocalApps, which re-enters this method with the bundled resource.
	 */
	private static void parseApps(InputStreamReader inputStreamReader)
	{
		JsonValue rootNode;
		String marketUrl = null;
		JsonValue childNodes;
		int limit;

		if (AppAdLoader.nodeType == NodeSource.Node)
		{
			try
			{
				JsonReader json = new JsonReader();
				rootNode = json.parse(inputStreamReader);
				// A missing key or malformed JSON ends in an exception, and the bundled list is
				// parsed instead.
				marketUrl = rootNode.get("marketurl").asString();
				childNodes = rootNode.get("node").child;
				limit = AppAdLoader.nodeLimit;

			}
			catch (Exception e)
			{

				loadLocalApps();
				return;
			}
		}
		else
		{
			try
			{
				JsonReader json = new JsonReader();
				JsonValue rootNoden = json.parse(inputStreamReader);
				marketUrl = rootNoden.get("marketurl").asString();
				childNodes = rootNoden.get("noderce").child;
				limit = AppAdLoader.nodeRceLimit;

			}
			catch (Exception e)
			{

				loadLocalApps();
				return;
			}
		}

		if (childNodes.size > 0)
		{
			// A shuffled order of the indexes, so each call can show a different subset of
			// entries.
			int[] results = randomExtractInt(0, childNodes.size);
			if (results != null)
			{
				// Starts at 1 and rises by addApp's 0 or 1; with a limit of 10 the loop breaks
				// once count reaches 11, after the tenth ad.
				int count = 1;
				int len = results.length;
				for (int i = 0; i < len; i++)
				{
					int end_pos = results[i];
					JsonValue struct = childNodes.get(end_pos);
					
					Json mapper = new Json();
					
					AppInfo	appinfo = mapper.fromJson(AppInfo.class, struct.toString());
					
					// Entries for this app's own package are skipped.
					if (!appinfo.pkg.equals(appContext.getPackageName()))
					{
						count += addApp(appinfo, marketUrl);
					}

					if (count > limit)
					{
						break;
					}
				}

				// A count still at 1 means no ad was added, for example when every icon was still
				// missing from the cache.
				if (count < 2)
				{
					loadLocalApps();
				}
			}
		}
		else
		{
			loadLocalApps();
		}


	}

	// Returns the number of ads added to the preference category
	private static int addApp(AppInfo appinfo, String marketUrl)
	{
		int rt_count = 0;

		Ad AppAd = new Ad(appContext, null);
		


		// An icon containing "/" is treated as a URL whose last segment names the cache file, so
		// "img/a.png" is looked up as "a.png"; otherwise it is a drawable resource name.
		if (appinfo.icon.contains("/"))
		{
			String[] tmpIconPath = appinfo.icon.split("/");
			String iconFileName = tmpIconPath[tmpIconPath.length - 1];
			String savePath = AppAdLoader.getCachePath(iconFileName);
			File iconFile = new File(savePath);

			// A missing icon starts a download and the entry is skipped, returning 0 for now.
			if (!iconFile.exists())
			{
				AppAdLoader.downloadIcon(appinfo.icon);
			}
			else
			{
				AppAd.icon = AppAdLoader.loadDrawable(savePath);
				if (AppAd.icon == null)
				{
					AppAdLoader.downloadIcon(appinfo.icon);
				}
				else
				{
					AppAd.title = appinfo.getTitle();
					AppAd.url = marketUrl + appinfo.pkg;
					preferenceCategory.addPreference(AppAd);
					rt_count += 1;
				}
			}
		}
		else
		{
			try
			{
				// getIdentifier gives 0 for an unknown name and getDrawable then throws, so the ad
				// is still added, only without an icon.
				int appIconId = appContext.getResources().getIdentifier(appinfo.icon, "drawable", appContext.getPackageName());
				AppAd.icon = appContext.getResources().getDrawable(appIconId);
			}
			catch (Exception e)
			{
				AppAd.icon = null;
			}

			AppAd.title = appinfo.getTitle();
			AppAd.url = marketUrl + appinfo.pkg;
			preferenceCategory.addPreference(AppAd);
			rt_count += 1;
		}
		return rt_count;
	}

	/**
	 * Starts icon downloads for both the "node" and "noderce" arrays; each is read in its own try,
	 * so a failure in one does not stop the other.
	 */
	public static void downloadIconsFrom(String jsonFilePath)
	{
		FileInputStream inStream = null;
		try
		{
			inStream = new FileInputStream(jsonFilePath);
		}
		catch (Exception e)
		{
			
		}

		if (inStream != null)
		{
			InputStreamReader inputStreamReader = new InputStreamReader(inStream);
			JsonReader json = new JsonReader();
			JsonValue rootNode;
			try
			{
				rootNode = json.parse(inputStreamReader);
			}
			catch (Exception e)
			{
				try
				{
					inputStreamReader.close();
				}
				catch (Exception e1)
				{
				
				}
				return;
			}

			try
			{
				JsonValue	childNodes = rootNode.get("node").child;
				
				Json mapper = new Json();
				for (JsonValue obj : childNodes)
				{
					AppInfo	appinfo	= mapper.fromJson(AppInfo.class, obj.toString());
					if (!appinfo.pkg.equals(appContext.getPackageName()))
					{
						downloadIcon(appinfo.icon);
					}
				}
			}
			catch (Exception e)
			{
			
			}

			try
			{
				JsonValue	childNodes = rootNode.get("noderce").child;
				
				Json mapper = new Json();
				for (JsonValue obj : childNodes)
				{
					AppInfo	appinfo	= mapper.fromJson(AppInfo.class, obj.toString());
					if (!appinfo.pkg.equals(appContext.getPackageName()))
					{
						downloadIcon(appinfo.icon);
					}
				}
			}
			catch (Exception e)
			{
				
			}

			try
			{
				inputStreamReader.close();
			}
			catch (Exception e)
			{}
		}

		try
		{
			inStream.close();
		}
		catch (Exception e)
		{}
	}

	/**
	 * Runs asynchronously and saves the body under the URL's last segment, the same name addApp
	 * looks up; non-200 responses are ignored.
	 */
	private static void downloadIcon(final String url)
	{
		HttpRequest httpRequest = new HttpRequest("GET");
		httpRequest.url = url;
		httpRequest.timeOut = 3000;
		new NetJavaImpl().sendHttpRequest(httpRequest, new HttpResponseListener()
			{
				@Override
				public final void handleHttpResponse(HttpResponse httpResponse)
				{
					if (httpResponse.getStatus().statusCode == 200)
					{
						String[] tmpIconPath = url.split("/");
						String iconFileName = tmpIconPath[tmpIconPath.length - 1];

						AppAdLoader.saveStream(httpResponse.getResultAsStream(), getCachePath(iconFileName));
					}
				}
			});

	}

	// Returns the numbers startNum .. startNum + count - 1 in random order
	private static int[] randomExtractInt(int startNum, int count)
	{
		// Zero yields null, which parseApps checks before looping.
		if (count == 0)
			return null;
		int result[] = new int[count];
		int createdNum[] = new int[count];

		for (int i = 0; i < count; i++)
		{
			createdNum[i] = i + startNum;
		}

		Random random = new Random();

		int lastIndex = count - 1;

		// Each pass picks from the still-unused front of createdNum and moves the last unused
		// value into the gap; for count 3 with picks 1, 0, 0 the result is [1, 0, 2].
		for (int i = 0; i < count; i++)
		{
			int r = random.nextInt(lastIndex + 1);
			result[i] = createdNum[r];
			createdNum[r] = createdNum[lastIndex];
			lastIndex--;
		}

		return result;
	}

	/**
	 * Copies byte by byte and closes both streams; any exception returns false, and a partly
	 * written file may remain.
	 */
	public static boolean saveStream(InputStream inStream, String savePath)
	{
		File fileLocalCal = new File(savePath);

		try (inStream; FileOutputStream out1 = new FileOutputStream(fileLocalCal))
		{
			int c;
			while ((c = inStream.read()) >= 0)
			{
				out1.write(c);
			}
			out1.flush();
			return true;

		}
		catch (Exception e)
		{
			return false;
		}

	}

	/**
	 * Returns null only when constructing the drawable throws.
	 */
	private static Drawable loadDrawable(String savePath)
	{
		Drawable drawable = null;
		try
		{
			drawable = new BitmapDrawable(appContext.getResources(), savePath);
		}
		catch (Exception e)
		{
		}

		return drawable;
	}

	/**
	 * Joins the app cache directory and the name with "/"; the result is null when the lookup
	 * throws.
	 */
	public static String getCachePath(String filePath)
	{
		String savePath = null;
		try
		{
			if (appContext.getCacheDir().getPath() != null)
			{
				savePath = appContext.getCacheDir().getPath() + "/" + filePath;
			}
		}
		catch (Exception e)
		{}

		return savePath;
	}

}
