// Stand-in for AdMob's own mediation adapter (com.google.ads.mediation.admob): plain stand-in that lets the project's code run; not the real SDK.
// The stand-in's ads name this class as the adapter that served them; requests key network extras by it.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
