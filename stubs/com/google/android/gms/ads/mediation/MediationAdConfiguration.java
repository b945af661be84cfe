// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain stand-in that lets the project's code run; not the real SDK.
// Present so that the project's class probe finds AdMob mediation in this build.
package com.google.android.gms.ads.mediation;

public class MediationAdConfiguration {
}
