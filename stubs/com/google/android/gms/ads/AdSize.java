// Stand-in for the ad SDK's banner size. The ad service is not rebuilt here: only the one size
// the app asks for.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
