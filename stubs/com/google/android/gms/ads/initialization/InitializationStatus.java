// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain stand-in that lets the project's code run; not the real SDK.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
