/*
 * Immutable value pairing a nullable screen name with an integer orientation; both fields are
 * public and final, and the two getters return them unchanged, so field access and getter access
 * give the same values.
 */
package app.inapp;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.Nullable;

public final class ScreenInfo {
    @Nullable
    public final String screenName;
    /**
     * Stored exactly as passed to the constructor, with no range check.
     */
    public final int screenOrientation;

    /**
     * @param screenName :
     *                  • Current screen name
     * @param screenOrientation :
     *                  • Current screen orientation
     */
    @VisibleForTesting(otherwise = 4)
    public ScreenInfo(final @Nullable String screenName, final int screenOrientation) {
        this.screenName = screenName;
        this.screenOrientation = screenOrientation;
    }

    @Nullable
    public final String getScreenName() {
        return screenName;
    }

    public final int getScreenOrientation() {
        return screenOrientation;
    }
}
