/*
 * Holds three fixed string sets: style names allowed for a collapsed state, style names allowed
 * for an expanded state, and the DECORATED_STYLE_SMALL_LAYOUT_MANUFACTURER entries. The static
 * initializer builds all three once, and the getters return those same sets.
 */
package app.ui.style;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

public final class SupportedStyles {
    @NotNull
    public static final Set<String> SUPPORTED_COLLAPSED_STATES;
    @NotNull
    public static final Set<String> SUPPORTED_EXPANDED_STATES;

    @NotNull
    public static final Set<String> DECORATED_STYLE_SMALL_LAYOUT_MANUFACTURER;

    @NotNull
    public static final Set<String> getDECORATED_STYLE_SMALL_LAYOUT_MANUFACTURER() {
        return DECORATED_STYLE_SMALL_LAYOUT_MANUFACTURER;
    }

    @NotNull
    public static final Set<String> getSUPPORTED_COLLAPSED_STATES() {
        return SUPPORTED_COLLAPSED_STATES;
    }

    @NotNull
    public static final Set<String> getSUPPORTED_EXPANDED_STATES() {
        return SUPPORTED_EXPANDED_STATES;
    }

    static {
        SUPPORTED_COLLAPSED_STATES = SetsKt.setOf(new String[]{"stylizedBasic", "imageBanner", "timer", "timerWithProgressbar"});
        // imageCarousel and imageBannerText appear only in this expanded set, not in the collapsed
        // one.
        SUPPORTED_EXPANDED_STATES = SetsKt.setOf(new String[]{"stylizedBasic", "imageCarousel", "imageBanner", "imageBannerText", "timer", "timerWithProgressbar"});
        // Set.contains uses String.equals, so a lookup matches only the exact capitalized "VIVO".
        DECORATED_STYLE_SMALL_LAYOUT_MANUFACTURER = SetsKt.setOf("VIVO");
    }
}
