/*
 * Maps duration layout names to format strings whose count of %s placeholders matches the fields
 * in the name.
 */
package app.duration;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class DurationFormats {
   @NotNull
   public static final Map<String, String> PATTERNS = MapsKt.mapOf(TuplesKt.to("MM:SS", "%s:%s"), TuplesKt.to("H:MM:SS", "%s:%s:%s"));
}
