/*
 * Keeps only a log level, which starts at 2, and a warned flag. Every message method is empty. The
 * flag makes setLogLevel print its hint at most once per instance.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.Logger;
import com.google.android.gms.internal.gtm.zzby;

/**
 * Implementation of the {@link Logger} class.
 *
 * <p>The log messages are simply discarded. Setting the log level prints, once, how to enable
 * debug logging.
 */
public final class AnalyticsLogger implements Logger {
    
    public int logLevel;
    public boolean warned;
    
    public AnalyticsLogger() {
        super();
        logLevel = 2;
    }
    
    @Override
    public final void error(final Exception ex) {
    }
    
    @Override
    public final void error(final String s) {
    }
    
    @Override
    public final int getLogLevel() {
        return this.logLevel;
    }
    
    @Override
    public final void info(final String s) {
    }
    
    @Override
    public final void setLogLevel(final int logLevel) {
        this.logLevel = logLevel;
        if (!this.warned) {
            // The tag from zzby.zzzb is read only on that first call. It is used both as the Log
            // tag and inside the printed setprop command.
            final String tag = zzby.zzzb.get();
            Log.i(tag, "Logger is deprecated. To enable debug logging, please run:\n"
                    + "adb shell setprop log.tag." + tag + " DEBUG");
            // Set after logging, so later calls only store the new level.
            this.warned = true;
        }
    }
    
    @Override
    public final void verbose(final String s) {
    }
    
    @Override
    public final void warn(final String s) {
    }
}
