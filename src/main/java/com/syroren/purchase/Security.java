package com.syroren.purchase;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.syroren.application.HummerApplication;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import slots.galaxy.casino.R;

/**
 * Checks a purchase's signature against the app's Play licence public key.
 */
public class Security {
    private static final String TAG = "Security";

    /**
     * True only when signature is a valid SHA1withRSA signature of signedData under the base64 key
     * of R.string.base64_public_key; an empty key or data refuses the purchase.
     */
    public static boolean verifyPurchase(String signedData, String signature) {
        String base64PublicKey = HummerApplication.getContext().getResources().getString(R.string.base64_public_key);
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.w(TAG, "Purchase verification failed: " + e);
            return false;
        }
    }
}
