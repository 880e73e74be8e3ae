/*
 * Static logging helpers. Each helper first rewrites its tag through buildTag, then checks
 * android.util.Log.isLoggable for the call's level. Only if that check passes is the message
 * formatted and written.
 */
package app.logging2;

import android.util.Log;

import app.util.HashCombiner;

/**
 * Utility class for logging. Logs via android.util.Log
 */
public final class Logger2 {

  public static void d(String tag, String msg, Object o) {
    tag = buildTag(tag);
    // The level check uses the rewritten tag, not the caller's. String.format runs only after the
    // check passes, so disabled levels cost no formatting.
    if (Log.isLoggable(tag, Log.DEBUG))
      Log.d(tag, String.format(msg, o));
  }

  /**
   * A call with exactly one argument picks the single-Object overload above. This overload handles
   * zero or several arguments.
   */
  public static void d(String tag, String msg, Object ... oo) {
    tag = buildTag(tag);
    if (Log.isLoggable(tag, Log.DEBUG))
      Log.d(tag, String.format(msg, oo));
  }

  // Prefixes the tag with "TRuntime."
  public static String buildTag(String tag) {
    return HashCombiner.combine("TRuntime.", tag);
  }

  public static void e(String tag, String msg, Throwable error) {
    tag = buildTag(tag);
    // Unlike the other levels, msg is logged as given, without String.format. The throwable is
    // passed to Log.e with it.
    if (Log.isLoggable(tag, Log.ERROR))
      Log.e(tag, msg, error);
  }

  public static void i(String tag, String msg, Object o) {
    tag = buildTag(tag);
    if (Log.isLoggable(tag, Log.INFO))
      Log.i(tag, String.format(msg, o));
  }

  public static void w(String tag, String msg, Object o) {
    tag = buildTag(tag);
    if (Log.isLoggable(tag, Log.WARN))
      Log.w(tag, String.format(msg, o));
  }
}
