/*
 * Tests how PsSdk turns the recorded privacy consent into Facebook and analytics settings. setUp
 * empties the PsSdk singleton by reflection, stores a consent in a system property keyed by the
 * product id, and sets an old Facebook data-processing option so that a change can be seen.
 * tearDown removes the property again. Each PsSdk built through the private constructor is
 * expected to read the property anew.
 */
package com.syroren.pssdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aly.sdk.ALYAnalysis;
import com.facebook.FacebookSdk;

import org.cocos2dx.lua.GameHost;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import slots.galaxy.casino.R;

@RunWith(RobolectricTestRunner.class)
public class PsSdkTest {

    private String mConsentKey;

    @Before
    public void setUp() throws Exception {
        // Each test starts the game as a fresh process would, before PsSdk has asked
        Field instance = PsSdk.class.getDeclaredField("_instance");
        // _instance is static, so set(null, null) empties it, and the next getInstance builds a
        // new PsSdk instead of reusing the one an earlier test made.
        instance.setAccessible(true);
        instance.set(null, null);
        // The key is "privacy.consent." followed by the product_id string resource, so it matches
        // the app being tested.
        mConsentKey = "privacy.consent." + RuntimeEnvironment.getApplication().getString(R.string.product_id);
        // The consent the user recorded before the game's first start
        System.setProperty(mConsentKey, "Authorized,Authorized");
        // A non-empty option list lets the tests see whether PsSdk replaced it.
        FacebookSdk.setDataProcessingOptions(new String[]{"old"});
    }

    @After
    public void tearDown() {
        System.clearProperty(mConsentKey);
    }

    @Test
    public void recordedConsentOpensPrivacyAccessAtStart() {
        new GameHost();
        assertTrue(PsSdk.getInstance().getPrivacyInfoAgree());
        // Consent to both clears Facebook's options to an empty array, which means unlimited data
        // use, and analytics access stays enabled.
        assertArrayEquals(new String[0], FacebookSdk.getDataProcessingOptions());
        assertFalse(ALYAnalysis.sPrivacyAccessDisabled);
    }

    @Test
    public void onlyConsentToBothKeepsFacebookUnlimited() throws Exception {
        new GameHost();
        Constructor<PsSdk> request = PsSdk.class.getDeclaredConstructor();
        request.setAccessible(true);
        // Each consent holds two values; a Denied in either place is expected to give no agreement
        // and the LDU option.
        for (String consent : new String[]{"Authorized,Denied", "Denied,Authorized", "Denied,Denied"}) {
            System.setProperty(mConsentKey, consent);
            assertFalse(consent, request.newInstance().getPrivacyInfoAgree());
            assertArrayEquals(consent, new String[]{"LDU"}, FacebookSdk.getDataProcessingOptions());
        }
        // No recorded consent: the request fails, nothing is agreed and the options stay as they were
        System.clearProperty(mConsentKey);
        assertFalse(request.newInstance().getPrivacyInfoAgree());
        assertArrayEquals(new String[]{"LDU"}, FacebookSdk.getDataProcessingOptions());
    }
}
