// Stand-in for the cocos2dx engine's Cocos2dxHelper (org.cocos2dx.lib): knows the running game
// activity and runs tasks on the engine's own thread, a HandlerThread named "GLThread".
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;

public class Cocos2dxHelper {

    private static Activity sActivity = null;
    private static Handler sGLHandler = null;

    static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static synchronized void runOnGLThread(Runnable runnable) {
        if (sGLHandler == null) {
            HandlerThread thread = new HandlerThread("GLThread");
            thread.start();
            sGLHandler = new Handler(thread.getLooper());
        }
        sGLHandler.post(runnable);
    }
}
