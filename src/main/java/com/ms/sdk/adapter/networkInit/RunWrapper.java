/*
 * Wraps a Runnable so its progress can be polled and later runs can be switched off. run moves
 * status from idle to running to done and swallows any Exception from the wrapped task. cancel
 * turns later runs into no-ops that still end as done.
 */
package com.ms.sdk.adapter.networkInit;

import androidx.annotation.NonNull;

import com.peldetro.common.tool.LogHelper;

public class RunWrapper implements Runnable, Thread.UncaughtExceptionHandler {
    final byte RUN_IDEL = -1;
    final byte RUN_DOING = 1;
    final byte RUN_DONE = 0;
    private volatile boolean enabled = true;
    /**
     * Starts idle, and resetStatus returns it to idle so the wrapper can be reused.
     */
    byte status = RUN_IDEL;

    public RunWrapper() {

    }

    public RunWrapper(Runnable run) {
        this.exeRun = run;
    }

    public void setExeRun(Runnable exeRun) {
        this.exeRun = exeRun;
    }

    Runnable exeRun;


    public void resetStatus() {
        status = RUN_IDEL;
    }

    @Override
    public void run() {
        status = RUN_DOING;
        try {
            if (enabled) {
                exeRun.run();
            }
        } catch (Exception e) {

        } finally {
            status = RUN_DONE;
        }

    }

    public boolean isRunnig() {
        return status == RUN_DOING;
    }

    public boolean isDone() {
        return status == RUN_DONE;
    }

    public boolean isIDEL() {
        return status == RUN_IDEL;
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        LogHelper.e(t.getId() + " error : " + e);
    }

    public void cancel(){
        this.enabled = false;
    }
}
