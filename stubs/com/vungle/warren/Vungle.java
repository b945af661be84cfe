// Stand-in for the Vungle SDK (com.vungle.warren): plain stand-in that lets the project's code run;
// not the real SDK. Keeps the consent status and its message version set last.
package com.vungle.warren;

public class Vungle {
    public enum Consent { OPTED_IN, OPTED_OUT }

    private static Consent sConsent;
    private static String sConsentMessageVersion;

    public static void updateConsentStatus(Consent consent, String consentMessageVersion) {
        sConsent = consent;
        sConsentMessageVersion = consentMessageVersion;
    }
}
