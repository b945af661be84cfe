// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): small working replacement
// that records the exceptions it is given; not the real SDK.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics sInstance;
    private final List<Throwable> mExceptions = new ArrayList<>();

    public static synchronized FirebaseCrashlytics getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseCrashlytics();
        }
        return sInstance;
    }

    public synchronized void recordException(Throwable throwable) {
        mExceptions.add(throwable);
    }

    /** The exceptions recorded so far. */
    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(mExceptions);
    }
}
