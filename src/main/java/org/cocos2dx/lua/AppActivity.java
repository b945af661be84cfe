/*
 * Hosts the Cocos2d-x Lua game. onCreate starts the ads, Facebook, notice, Firebase analytics and
 * analysis modules, and the lifecycle callbacks pass events on to them. Deep-link URIs from the
 * launch intent and from later intents go to HummerDeeplink. mStoppedAt, set in onStop and read in
 * onRestart, lets a long stay in the background relaunch the game.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.syroren.ads.HummerAds;
import com.syroren.application.HummerApplication;
import com.syroren.deeplink.HummerDeeplink;
import com.syroren.facebook.Facebook;
import com.syroren.firebaseanalytics.HummerFirebaseAnalytics;
import com.syroren.notification.NoticeMgr;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * The game's activity: starts the SDK modules, forwards the lifecycle to them and answers Lua.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Seconds in the background after which the game restarts when it comes back; 0 or less never.
     */
    public static int rebootTime = 0;

    /**
     * The elapsedRealtime of the last onStop, and 0 until the first stop. That clock keeps
     * counting in deep sleep, so time asleep counts toward rebootTime.
     */
    private long mStoppedAt = 0;

    /**
     * Hands the value to the Lua function on the engine's thread.
     */
    public static void callLuaFunction(final int funcId, final String value) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(funcId, value);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HummerAds.init(this);
        Facebook.getInstance().init();
        NoticeMgr.getInstance().init(this);
        HummerFirebaseAnalytics.getInstance().init(this);
        HummerApplication.tryLoadHolaAnalysis(this);
        HummerDeeplink.getInstance().setUri(getIntent().getData());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, so later reads see this URI rather
        // than the launch one.
        setIntent(intent);
        HummerDeeplink.getInstance().setUri(intent.getData());
    }

    @Override
    protected void onStart() {
        super.onStart();
        HummerAds.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HummerAds.onRestart(this);
        // rebootTime is multiplied as a long, so the product cannot overflow int. With rebootTime
        // 300, a stop lasting 301000 ms restarts the game and one of 299000 ms does not.
        if (rebootTime > 0 && SystemClock.elapsedRealtime() - mStoppedAt > rebootTime * 1000L) {
            // Launched afresh: a new activity in a new task replaces this one.
            Intent intent = new Intent(this, AppActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HummerAds.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HummerAds.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Recorded after super.onStop so that onRestart can measure how long the activity stayed
        // hidden.
        mStoppedAt = SystemClock.elapsedRealtime();
        NoticeMgr.getInstance().onAppActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HummerAds.onDestroy(this);
        Facebook.getInstance().onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The ads SDK hears the back press after the default handling, which may already have
        // finished the activity.
        super.onBackPressed();
        HummerAds.onBackPressed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Facebook.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
