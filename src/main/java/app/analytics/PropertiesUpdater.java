package app.analytics;

import nudge3.NudgeClientAttributes;

import org.jetbrains.annotations.Nullable;

/**
 * Adds a way to push new attributes; null is accepted.
 */
public interface PropertiesUpdater extends PropertiesListener {
    void updateProperties(@Nullable NudgeClientAttributes attributes);

    /**
     * Drops the attributes held for the logged-out user.
     */
    void clear();
}
