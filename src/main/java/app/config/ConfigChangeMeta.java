/*
 * Mutable holder for an activity name and orientation, written through setters and rendered by
 * toString.
 */
package app.config;

import app.util.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigChangeMeta {
    @Nullable
    public String activityName;
    /**
     * -1 is the initial value, so reading -1 means the setter was never called or was given -1.
     */
    public int activityOrientation = -1;

    @Nullable
    public final String getActivityName() {
        return this.activityName;
    }

    public final int getActivityOrientation() {
        return this.activityOrientation;
    }

    public final void setActivityName(@Nullable String activityName) {
        this.activityName = activityName;
    }

    public final void setActivityOrientation(int activityOrientation) {
        this.activityOrientation = activityOrientation;
    }

    @Override
    @NotNull
    public String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("ConfigChangeMeta(activityName=").append(this.activityName).append(", activityOrientation="), this.activityOrientation, ')');
    }
}
