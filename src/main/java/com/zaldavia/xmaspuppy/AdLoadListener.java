package com.zaldavia.xmaspuppy;

import com.google.android.gms.ads.AdListener;

/** The listener of the app's banners and interstitials; the screens say what a loaded ad does. */
public abstract class AdLoadListener extends AdListener {
}
