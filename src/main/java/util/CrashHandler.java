package util;

import android.util.Log;

import app.debug.DebugLog;

/**
 * Writes an uncaught exception to the debug log, then hands it on to the handler that was in
 * place when this one was made.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        DebugLog.log(thread, "Uncaught exception: " + Log.getStackTraceString(e));
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
