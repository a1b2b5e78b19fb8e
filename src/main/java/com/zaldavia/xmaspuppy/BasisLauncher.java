/*
 * Base launcher screen that holds the main buttons and routes their clicks. onCreate measures the
 * display, stores a shared icon size and the shorter screen side, inflates the layout, and wires
 * the buttons to one listener. setMode then swaps between a developer-apps button and a remove-ads
 * button. The remove-ads and wallpaper buttons call hooks that are empty here and that subclasses
 * override. Subclasses must call this onCreate first, since the layout and buttons exist only
 * after it.
 */
package com.zaldavia.xmaspuppy;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class BasisLauncher extends Activity {
	protected String packageName;
	protected AdKind mode = AdKind.NORMAL;
	protected Button useButton;
	protected Button settingButton;
	protected Button wallButton;
	protected Button devButton;
	protected Button removeAdButton;
	protected int screenSize;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packageName = getPackageName();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		AppLinks.iconSize = metrics.densityDpi / 3;
		// Shorter display side; for example, 1080 by 1920 gives 1080. ActivityL uses it as the
		// banner row's minimum width.
		screenSize = metrics.widthPixels < metrics.heightPixels ? metrics.widthPixels
				: metrics.heightPixels;
		setContentView(R.layout.main_launcher);
		removeAdButton = findViewById(R.id.main_removead_btn);
		settingButton = findViewById(R.id.main_setting_btn);
		useButton = findViewById(R.id.main_use_btn);
		devButton = findViewById(R.id.app_devid);
		wallButton = findViewById(R.id.app_wall);
		useButton.setOnClickListener(clickListener);
		useButton.setVisibility(View.VISIBLE);
		settingButton.setOnClickListener(clickListener);
		settingButton.setVisibility(View.VISIBLE);
		wallButton.setOnClickListener(clickListener);
		wallButton.setVisibility(View.VISIBLE);
		setMode(AdKind.NORMAL);
	}

	/**
	 * Needs the buttons found in onCreate. NORMAL hides the remove-ads button and shows the
	 * developer button, and AD does the reverse. Any other kind still stores the mode but leaves
	 * visibility unchanged.
	 */
	protected final void setMode(AdKind mode) {
		this.mode = mode;
		switch (mode) {
		case NORMAL:
			removeAdButton.setVisibility(View.GONE);
			devButton.setOnClickListener(clickListener);
			devButton.setVisibility(View.VISIBLE);
			break;
		case AD:
			removeAdButton.setOnClickListener(clickListener);
			removeAdButton.setVisibility(View.VISIBLE);
			devButton.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/**
	 * Assigned when the instance is constructed, so it already exists when onCreate attaches it.
	 * Each branch catches its own exceptions, so a failed launch keeps the screen open.
	 */
	protected View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			switch (view.getId()) {
			case R.id.main_use_btn:
				try {
					// From Jelly Bean on, the system preview for this app's wallpaper service
					// opens directly. Older versions get the general chooser plus a toast naming
					// the app to pick.
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
						Intent intent = new Intent();
						ComponentName component = new ComponentName(
								BasisLauncher.this, LiveWallpaper.class);
						intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
						intent.putExtra(
								WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
								component);
						startActivity(intent);
					} else {
						Toast.makeText(
								BasisLauncher.this,
								"Please Choose [" + getText(R.string.app_name)
										+ "]", Toast.LENGTH_LONG).show();
						Intent intent = new Intent(
								WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
						startActivity(intent);
					}
				} catch (Exception e) {
					// Shown when no activity can handle either wallpaper intent.
					Toast.makeText(BasisLauncher.this, R.string.not_available, Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.main_setting_btn:
				try {
					Intent intent = new Intent(BasisLauncher.this,
							ActivityS.class);
					startActivity(intent);
				} catch (Exception e) {
				}
				break;
			case R.id.main_removead_btn:
				try {
					removeAds();
				} catch (Exception e) {
				}
				break;
			case R.id.app_devid:
				try {
					Intent intent = new Intent(BasisLauncher.this,
							AdList.class);
					startActivity(intent);
				} catch (Exception e) {
				}
				break;
			case R.id.app_wall:
				try {
					openWallpapers();
				} catch (Exception e) {
				}
				break;
			default:
			}
		}
	};

	protected void removeAds() {
	};

	protected void openWallpapers() {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
