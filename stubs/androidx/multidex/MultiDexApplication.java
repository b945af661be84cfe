// Stand-in for androidx.multidex.MultiDexApplication, which is served only as an AAR: the JVM
// needs no multidex, so it is the framework's Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
