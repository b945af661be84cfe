/*
 * Drives TrackingHelper, AccessPrivacyInfoManager and PrivacyManager under Robolectric. Results
 * are read back from two places: the static ALYAnalysis.sEvents list, whose newest entry holds the
 * last logged event, and the SharedPreferences file named by BaseStrTable.SP_FILE_NAME. Event
 * assertions therefore have to follow directly after the call that logs them. The preference cases
 * clear the file before each write, so a single stored key decides each answer.
 */
package com.peldetro.common.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.aly.sdk.ALYAnalysis;
import com.ms.sdk.privacy.PrivacyManager;
import com.ms.sdk.privacy.PrivacyManager.AccessPrivacyInfoStatusEnum;
import com.ms.sdk.privacy.PrivacyManager.AccessPrivacyNameEnum;
import com.peldetro.common.OpenUpBaseSDK;
import com.peldetro.common.base.string.BaseStrTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

/** The base library, through the code that rests on it. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /**
     * Both the preference writes and the manager queries use this same application context, so
     * they read and write the same file.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private static Map<String, String> lastEvent(String key) {
        // Reads the newest recorded event, which is an array holding the event key followed by its
        // parameter map. The assertion fails when an earlier event is the newest one.
        Object[] event = ALYAnalysis.sEvents.get(ALYAnalysis.sEvents.size() - 1);
        assertEquals(key, event[0]);
        // The map is stored as an Object, so the cast cannot be checked, and the warning is
        // suppressed above.
        return (Map<String, String>) event[1];
    }

    @Test
    public void trackingEventReachesTheAnalyticsSdk() {
        // Config map values go into every event. Extra config map values go in only when the
        // builder calls withExtraConfigMap, which is why "ab" is missing from the first event and
        // present in the second.
        TrackingHelper.addToConfigMap("app", "galaxy");
        TrackingHelper.addToExtraConfigMap("ab", "b");
        TrackingHelper.build().setKey("spin").addParams(Collections.singletonMap("level", "5")).log();
        Map<String, String> params = lastEvent("spin");
        assertEquals("galaxy", params.get("app"));
        assertEquals("5", params.get("level"));
        assertFalse(params.containsKey("ab"));

        // error() logs the event and adds its message under Base_Map_Param_Key_error_msg.
        TrackingHelper.build().setKey("load").withExtraConfigMap().error("timeout");
        params = lastEvent("load");
        assertEquals("galaxy", params.get("app"));
        assertEquals("b", params.get("ab"));
        assertEquals("timeout", params.get(BaseStrTable.Base_Map_Param_Key_error_msg));
    }

    @Test
    public void accessPrivacyInfoManagerAnswersFromWhatWasStored() {
        SharedPreferences sp = mContext.getSharedPreferences(BaseStrTable.SP_FILE_NAME, Context.MODE_PRIVATE);
        // Nothing has been written to preferences in this test yet. In that state the manager
        // reports privacy as accepted, sees no need to ask, and allows the GAID.
        assertTrue(AccessPrivacyInfoManager.isPrivacyInfoAccepted(mContext));
        assertFalse(AccessPrivacyInfoManager.isPrivacyInfoNeedAsk(mContext));
        assertTrue(AccessPrivacyInfoManager.isGetGaidAllowed(mContext));

        // A stored status of 2 reads as not accepted and a stored status of 1 reads as accepted.
        // clear() before each putInt leaves that status as the only key in the file.
        sp.edit().clear().putInt(BaseStrTable.KEY_PRIVACY_STATUS, 2).commit();
        assertFalse(AccessPrivacyInfoManager.isPrivacyInfoAccepted(mContext));
        sp.edit().clear().putInt(BaseStrTable.KEY_PRIVACY_STATUS, 1).commit();
        assertTrue(AccessPrivacyInfoManager.isPrivacyInfoAccepted(mContext));
        // A stored privacy type on its own is enough for the info to count as defined.
        sp.edit().clear().putInt(BaseStrTable.KEY_PRIVACY_TYPE, 2).commit();
        assertTrue(AccessPrivacyInfoManager.isPrivacyInfoDefined(mContext));
        // GDPR applies and nothing was decided: ask first, collect nothing meanwhile
        sp.edit().clear().putBoolean(BaseStrTable.KEY_GDPR_CHECK, true).commit();
        assertFalse(AccessPrivacyInfoManager.isPrivacyInfoAccepted(mContext));
        assertTrue(AccessPrivacyInfoManager.isPrivacyInfoNeedAsk(mContext));
        // A GAID flag of false blocks the GAID even when no GDPR check is stored.
        sp.edit().clear().putBoolean(BaseStrTable.KEY_GDPR_GAID, false).commit();
        assertFalse(AccessPrivacyInfoManager.isGetGaidAllowed(mContext));
    }

    @Test
    public void privacyManagerKeepsEachChoiceAndDenialRevokesAccess() {
        // The flag is reset after init so that a true value at the end can only come from the GDPR
        // denial.
        OpenUpBaseSDK.init(mContext, false);
        ALYAnalysis.sPrivacyAccessDisabled = false;
        SharedPreferences sp = mContext.getSharedPreferences(BaseStrTable.SP_FILE_NAME, Context.MODE_PRIVATE);
        // Seeds an advertising id and a device id, so the test can see the denial remove both.
        sp.edit().putString(BaseStrTable.KEY_GAID, "gaid-1").commit();
        TrackingHelper.addToConfigMap(BaseStrTable.Base_Map_Param_Key_android_id, "device-1");
        assertEquals(AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusUnkown, PrivacyManager.getPrivacyInfo(mContext, AccessPrivacyNameEnum.GDPR));

        // Accepting CCPA leaves analytics access enabled.
        PrivacyManager.putPrivacyInfo(mContext, AccessPrivacyNameEnum.CCPA, AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusAccepted);
        assertFalse(ALYAnalysis.sPrivacyAccessDisabled);
        PrivacyManager.putPrivacyInfo(mContext, AccessPrivacyNameEnum.GDPR, AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied);
        assertEquals(AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied, PrivacyManager.getPrivacyInfo(mContext, AccessPrivacyNameEnum.GDPR));
        assertEquals(AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusAccepted, PrivacyManager.getPrivacyInfo(mContext, AccessPrivacyNameEnum.CCPA));
        // Choices are kept per name, so COPPA, which was never set, still reads as unknown.
        assertEquals(AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusUnkown, PrivacyManager.getPrivacyInfo(mContext, AccessPrivacyNameEnum.COPPA));
        // The denial stops the analytics SDK's access, forgets the advertising id and drops the device id from events
        assertTrue(ALYAnalysis.sPrivacyAccessDisabled);
        assertFalse(sp.contains(BaseStrTable.KEY_GAID));
        // This event is logged after the denial, so its parameters show whether the device id is
        // still attached.
        TrackingHelper.build().setKey("after").log();
        assertFalse(lastEvent("after").containsValue("device-1"));
    }
}
