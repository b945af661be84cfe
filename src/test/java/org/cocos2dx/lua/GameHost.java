/*
 * Boots AppActivity through Robolectric and serves as the console's host for events such as
 * :background. All output goes to one PrintStream, which is a buffer unless a stream is given, and
 * run cuts from that buffer what one line printed. idle is the pump: it drains every looper and
 * fires due alarms until nothing is left, then prints started activities and new toasts. launch
 * and pass both end in idle, so each console step returns with the game settled.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import org.cocos2dx.lib.LuaConsole;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Android's part under Robolectric: starts the game as Android does, runs what it posts, and
 * carries out the host events of the console (background, wait, open, broadcast, alarms,
 * notifications). Used by the launcher and the tests.
 */
public class GameHost implements LuaConsole.Host {

    /**
     * Grows for the host's whole life; run reads only the bytes added while its line ran.
     */
    private final ByteArrayOutputStream mBuffer = new ByteArrayOutputStream();
    private final PrintStream mOut;
    private final LuaConsole mConsole;
    /**
     * Replaced on every relaunch, so activity() follows the current game.
     */
    private ActivityController<AppActivity> mController;
    /**
     * How many toasts have been printed already; idle prints only those beyond this count.
     */
    private int mToasts = 0;

    /** A host whose output is kept for run(). */
    public GameHost() {
        this(null);
    }

    public GameHost(PrintStream out) {
        this(out, new Intent(Intent.ACTION_MAIN));
    }

    /** A host whose game Android starts with that intent, e.g. a VIEW link. */
    public GameHost(PrintStream out, Intent start) {
        // With a given stream, mBuffer is never written, so run on such a host returns an empty
        // string.
        mOut = out != null ? out : new PrintStream(mBuffer, true, StandardCharsets.UTF_8);
        mConsole = new LuaConsole(this, mOut);
        // The messaging service is created before the game is launched.
        Robolectric.buildService(com.syroren.notification.FirebaseMsg.class).create();
        // The game reads the wall clock: it starts at the real time and then follows the host's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        launch(start);
    }

    public LuaConsole console() {
        return mConsole;
    }

    public AppActivity activity() {
        return mController.get();
    }

    /** Executes one console line and returns what it printed. */
    public String run(String line) {
        // The offset is taken before the line runs; for example, with 40 bytes already kept, the
        // result is everything from byte 40 on.
        int start = mBuffer.size();
        mConsole.execute(line);
        return mBuffer.toString(StandardCharsets.UTF_8).substring(start);
    }

    private void launch(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), AppActivity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible, as a
        // real launch would.
        mController = Robolectric.buildActivity(AppActivity.class, intent).setup();
        mOut.println("game started");
        // A failure in work run at start is printed rather than thrown, so the host and its
        // console remain usable.
        try {
            idle();
        } catch (Exception e) {
            mOut.println("error: " + e);
        }
    }

    @Override
    public void idle() {
        // At most 20 rounds, so work that keeps posting itself, or alarms that keep falling due,
        // cannot hold the host forever.
        for (int i = 0; i < 20; i++) {
            // The list is copied so that loopers created while idling do not disturb the walk; the
            // size check below then notices them.
            Collection<Looper> loopers = new ArrayList<>(ShadowLooper.getAllLoopers());
            for (Looper looper : loopers) {
                shadowOf(looper).idle();
            }
            // Work a thread posted to another, or a thread started meanwhile, needs another round.
            boolean idle = ShadowLooper.getAllLoopers().size() == loopers.size();
            for (Looper looper : loopers) {
                idle &= shadowOf(looper).isIdle();
            }
            // The loop stops only when every looper is idle, none was added and no alarm fired; a
            // fired alarm may post new work, so it needs another round.
            if (idle && !fireDueAlarms()) break;
        }
        Intent started;
        // Activities started by the application and then by the current activity are drained; each
        // is printed, not launched.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (started = shadowOf(activity()).getNextStartedActivity()) != null) {
            mOut.println("started activity: " + started);
        }
        // Prints one line for each toast shown since the last idle.
        for (; mToasts < ShadowToast.shownToastCount(); mToasts++) {
            mOut.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Fires the alarms that are due, as AlarmManager does; false when none was. */
    private boolean fireDueAlarms() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        boolean fired = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Due means the trigger time is at or before now on the alarm's own clock; for
            // example, an alarm set for 5000 ms fires once that clock reads 5000.
            if (alarm.getTriggerAtMs() <= now(alarm)) {
                alarms.fireAlarm(alarm);
                fired = true;
            }
        }
        return fired;
    }

    private static long now(ShadowAlarmManager.ScheduledAlarm alarm) {
        // RTC kinds are set in wall-clock time and the others in elapsed time since boot, so each
        // is compared against its own clock.
        boolean wallClock = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
        return wallClock ? ShadowSystem.currentTimeMillis() : SystemClock.elapsedRealtime();
    }

    /** Lets the time pass second by second, running what falls due on every thread. */
    private void pass(int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            // Moving the main looper's clock one second at a time lets work and alarms due
            // part-way run at their turn, not all after one jump; pass(3) makes three steps with
            // an idle after each.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idle();
        }
    }

    @Override
    public boolean event(String name, List<String> args, PrintStream out) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        switch (name) {
            case "background": {
                // The game leaves the foreground as Android does, pausing before stopping, and the
                // time then passes while it is stopped.
                mController.pause().stop();
                pass(Integer.parseInt(args.get(0)));
                // Coming back runs restart and resume, during which the game may finish itself to
                // be restarted.
                mController.restart().resume();
                AppActivity old = activity();
                // A finishing activity has started its successor; the old controller is destroyed
                // first, and then that intent is launched in a new one.
                if (old.isFinishing()) {
                    Intent next = shadowOf(old).getNextStartedActivity();
                    mController.pause().stop().destroy();
                    out.println("game restarting");
                    launch(next);
                }
                return true;
            }
            case "wait":
                pass(Integer.parseInt(args.get(0)));
                return true;
            case "open":
                mController.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(args.get(0))));
                return true;
            case "broadcast": {
                Intent intent = new Intent();
                // The first argument is the receiver's class name, so the broadcast is explicit.
                intent.setClassName(app, args.get(0));
                // Each further argument is key=value split at the first '='; for example, "id=a=b"
                // puts extra id with value "a=b", and an argument without '=' throws from
                // substring.
                for (String extra : args.subList(1, args.size())) {
                    int eq = extra.indexOf('=');
                    intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
                }
                app.sendBroadcast(intent);
                return true;
            }
            case "alarms":
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
                    // Shows the seconds left, cut down by integer division; for example, 90500 ms
                    // left prints 90 s.
                    out.println("alarm in " + (alarm.getTriggerAtMs() - now(alarm)) / 1000 + " s: " + alarm.operation);
                }
                return true;
            case "notifications":
                for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                    // A notification with its own layout also names that layout's resource entry.
                    out.println("notification on " + n.getChannelId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                            + (n.contentView != null ? " layout " + app.getResources().getResourceEntryName(n.contentView.getLayoutId()) : ""));
                }
                return true;
            default:
                // Returning false reports the event as unknown to the console.
                return false;
        }
    }
}
