// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain stand-in that lets the project's code run; not the real SDK.
// A banner size in dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int mWidth;
    final int mHeight;

    public AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }
}
