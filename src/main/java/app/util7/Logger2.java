/*
 * Filters Android log calls through one shared threshold: each method passes its priority to
 * isLoggable, which compares it with the static level that setLevel changes for every caller at
 * once.
 */
package app.util7;

import android.util.Log;

public final class Logger2
{

   /**
    * Defaults to WARN, so only w and e calls print until setLevel lowers it.
    */
   public static int level = Log.WARN;

   public static void d(String tag, String msg)
   {
      if (isLoggable(Log.DEBUG))
         Log.d(tag, msg);
   }

   public static void e(String tag, String msg)
   {
      if (isLoggable(Log.ERROR))
         Log.e(tag, msg);
   }

   public static void i(String tag, String msg)
   {
      if (isLoggable(Log.INFO))
         Log.i(tag, msg);
   }

   public static void v(String tag, String msg)
   {
      if (isLoggable(Log.VERBOSE))
         Log.v(tag, msg);
   }

   public static void d(String tag, String msg, Throwable tr)
   {
      if (isLoggable(Log.DEBUG))
         Log.d(tag, msg, tr);
   }

   public static void e(String tag, String msg, Throwable tr)
   {
      if (isLoggable(Log.ERROR))
         Log.e(tag, msg, tr);
   }

   public static void i(String tag, String msg, Throwable tr)
   {
      if (isLoggable(Log.INFO))
         Log.i(tag, msg, tr);
   }

   public static void v(String tag, String msg, Throwable tr)
   {
      if (isLoggable(Log.VERBOSE))
         Log.v(tag, msg, tr);
   }

   public static void w(String tag, String msg)
   {
      if (isLoggable(Log.WARN))
         Log.w(tag, msg);
   }

   public static boolean isLoggable(int level)
   {
      // The parameter shadows the field; e.g. with level WARN (5), a d call passes DEBUG (3) and 5
      // <= 3 is false, so it is dropped.
      return Logger2.level <= level;
   }

   public static void setLevel(int l)
   {
      level = l;
   }
}
