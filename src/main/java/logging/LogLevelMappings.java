/*
 * Keeps two fixed lookup tables between log type names and numeric levels, from no_log at 0 to
 * verbose at 5. Each table is the inverse of the other. Both are built once in the static
 * initializer and returned as the same instances by the getters.
 */
package logging;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class LogLevelMappings {
  @NotNull
  public static final HashMap<String, Integer> LOG_TYPE_TO_LEVEL_MAPPING;
  @NotNull
  public static final HashMap<Integer, String> LOG_LEVEL_TO_TYPE_MAPPING;

  static {
    // Looking up a name not listed here, such as trace, gets null from the map rather than a
    // default level.
    Pair[] typeToLevel = new Pair[]{
        TuplesKt.to("no_log", 0),
        TuplesKt.to("error", 1),
        TuplesKt.to("warn", 2),
        TuplesKt.to("info", 3),
        TuplesKt.to("debug", 4),
        TuplesKt.to("verbose", 5)};
    Pair[] levelToType = new Pair[]{
        TuplesKt.to(0, "no_log"),
        TuplesKt.to(1, "error"),
        TuplesKt.to(2, "warn"),
        TuplesKt.to(3, "info"),
        TuplesKt.to(4, "debug"),
        TuplesKt.to(5, "verbose")};
    // Both arrays must be edited together so each map stays the exact inverse of the other, e.g.
    // warn maps to 2 and 2 maps back to warn.
    LOG_TYPE_TO_LEVEL_MAPPING = MapsKt.hashMapOf(typeToLevel);
    LOG_LEVEL_TO_TYPE_MAPPING = MapsKt.hashMapOf(levelToType);
  }

  @NotNull
  public static final HashMap<Integer, String> getLOG_LEVEL_TO_TYPE_MAPPING() {
    return LOG_LEVEL_TO_TYPE_MAPPING;
  }

  @NotNull
  public static final HashMap<String, Integer> getLOG_TYPE_TO_LEVEL_MAPPING() {
    return LOG_TYPE_TO_LEVEL_MAPPING;
  }

}
