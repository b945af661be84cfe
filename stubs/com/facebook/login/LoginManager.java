// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
// Signs in the stand-in's own local user, who grants every permission asked: a fresh token with
// those permissions added, then the user's profile (which tells the ProfileTrackers), on the main
// thread. logOut clears both.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.Profile;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class LoginManager {
    /** The stand-in's own local user, its email and its friends. */
    public static final Profile USER = new Profile("1000000001", "Robin", null, "Hale", "Robin Hale");
    public static final String USER_EMAIL = "robin.hale@example.com";
    public static final Profile[] FRIENDS = {
            new Profile("1000000002", "Ada", null, "Stone", "Ada Stone"),
            new Profile("1000000003", "Ben", "J", "Ortiz", "Ben J Ortiz"),
            new Profile("1000000004", "Cleo", null, "Park", "Cleo Park"),
            new Profile("1000000005", "Dev", null, "Rao", "Dev Rao"),
            new Profile("1000000006", "Eli", null, "Moss", "Eli Moss"),
            new Profile("1000000007", "Fay", null, "Quinn", "Fay Quinn"),
            new Profile("1000000008", "Gus", null, "Lind", "Gus Lind"),
    };
    private static LoginManager sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    private void logIn(Collection<String> permissions) {
        mHandler.post(() -> {
            Set<String> granted = new HashSet<>(permissions);
            AccessToken current = AccessToken.getCurrentAccessToken();
            if (current != null) {
                granted.addAll(current.getPermissions());
            }
            AccessToken.setCurrentAccessToken(new AccessToken(UUID.randomUUID().toString(), granted));
            Profile.setCurrentProfile(USER);
        });
    }
}
