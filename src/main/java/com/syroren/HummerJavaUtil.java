package com.syroren;

import android.media.MediaDrm;
import android.provider.Settings;

import com.android.billingclient.api.Purchase;
import com.peldetro.common.tool.analytics.AnalyticsHelper;
import com.syroren.application.HummerApplication;
import com.syroren.holaanalysis.HummerHolaAnalysis;

import java.util.UUID;

/**
 * Device ids and purchase helpers that Lua and the purchase flow reach statically.
 */
public class HummerJavaUtil {

    private static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    /**
     * "key<=>currency<|>price<;>" for each SKU, as GooglePurchaseNew builds it.
     */
    private static String skuDetailsString = "";

    public static String getSkuDetailsString() {
        return skuDetailsString;
    }

    public static void setSkuDetailsString(String str) {
        skuDetailsString = str;
    }

    public static String getAdid() {
        return AnalyticsHelper.getAid(HummerApplication.getContext());
    }

    /**
     * The Widevine device unique id as lower-case hex, "" where the device has none.
     */
    public static String getDRMId() {
        MediaDrm mediaDrm = null;
        try {
            mediaDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] id = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            StringBuilder sb = new StringBuilder();
            for (byte b : id) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Throwable e) {
            return "";
        } finally {
            if (mediaDrm != null) {
                mediaDrm.release();
            }
        }
    }

    public static String getIMEI() {
        return Settings.Secure.getString(HummerApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Hands a consumed purchase to the payment report, which checks it on the server: its SKU, its
     * token and the currency code the SKU details give for it.
     */
    public static void verifyPurchase(Purchase purchase) {
        String sku = purchase.getSkus().get(0);
        String key = sku.replace(HummerApplication.getContext().getPackageName(), "name") + "<=>";
        String currency = "";
        for (String item : skuDetailsString.split("<;>")) {
            if (item.startsWith(key)) {
                currency = item.substring(key.length()).split("<\\|>")[0];
            }
        }
        HummerHolaAnalysis.logPayment(sku, purchase.getPurchaseToken(), currency);
    }
}
