package com.syroren.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The app's messaging service. Keeps the latest push token, which LuaCommon.getFcmId answers.
 */
public class FirebaseMsg extends FirebaseMessagingService {

    public static String token;

    @Override
    public void onNewToken(String newToken) {
        token = newToken;
    }
}
