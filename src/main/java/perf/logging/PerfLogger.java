package perf.logging;

import android.util.Log;

import androidx.annotation.VisibleForTesting;

import java.util.Locale;

/**
 * A wrapper for the Android {@link Log} class used to ensure that logging can be enabled/disabled
 * with a single call.
 */
public final class PerfLogger {

  /**
   * Tag used in logcat.
   */
  public static final String FIREBASE_PERFORMANCE_TAG = "FirebasePerformance";

  public final LogTarget logger;

  /**
   * volatile makes the double-checked locking work, so no thread sees a half-built logger.
   */
  public static volatile PerfLogger instance = null;

  /**
   * Logging starts disabled, and every method below prints nothing until this is set.
   */
  public boolean logcatEnabled = false;

  /** Returns the singleton instance of the logger. */
  public static PerfLogger getInstance() {
    if (instance == null) {
      // Double-checked locking.
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }

  public boolean isLogcatEnabled() {
    return logcatEnabled;
  }

  public void setLogcatEnabled(boolean enabled) {
    this.logcatEnabled = enabled;
  }

  // Falls back to the shared LogTarget when none is given.
  @VisibleForTesting
  public PerfLogger(LogTarget logger) {
    // A null argument selects the shared target, so this field is never null.
    this.logger = logger  == null ? LogTarget.getInstance() : logger;
  }

  public PerfLogger() {
    this(null);
  }

  // Debug log.
  public void debug(String msg) {
    if (logcatEnabled) {
      Log.d(FIREBASE_PERFORMANCE_TAG, msg);
    }
  }

  public void debug(String format, Object... objects) {
    if (logcatEnabled) {
      // The flag is checked before formatting, so disabled logging skips the cost of
      // String.format. Locale.ENGLISH keeps number formatting independent of the device locale.
      debug(String.format(Locale.ENGLISH, format, objects));
    }
  }

  // Error log.
  public void error(String msg) {
    if (logcatEnabled) {
      Log.e(FIREBASE_PERFORMANCE_TAG, msg);
    }
  }

  public void error(String format, Object... objects) {
    if (logcatEnabled) {
      error(String.format(Locale.ENGLISH, format, objects));
    }
  }

  // Info log.
  public void info(String msg) {
    if (logcatEnabled) {
      Log.i(FIREBASE_PERFORMANCE_TAG, msg);
    }
  }

  public void info(String format, Object... objects) {
    if (logcatEnabled) {
      info(String.format(Locale.ENGLISH, format, objects));
    }
  }

  // Warning log.
  public void warn(String msg) {
    if (logcatEnabled) {
      Log.w(FIREBASE_PERFORMANCE_TAG, msg);
    }
  }

  public void warn(String format, Object... objects) {
    if (logcatEnabled) {
      warn(String.format(Locale.ENGLISH, format, objects));
    }
  }
}
