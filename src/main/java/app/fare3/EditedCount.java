/*
 * Immutable value holding three edit counters: pickup, waypoint and drop. The fields are public
 * final and are also exposed through getters. equals, hashCode and toString all use the three
 * counts, so instances with the same numbers compare equal and hash alike.
 */
package app.fare3;

import androidx.compose.runtime.internal.StabilityInferred;

import app.util.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class EditedCount {

    public EditedCount(int pickupEditCount, int waypointEditCount, int dropEditCount) {
        this.pickupEditCount = pickupEditCount;
        this.waypointEditCount = waypointEditCount;
        this.dropEditCount = dropEditCount;
    }


    public final int pickupEditCount;

    public final int getPickupEditCount() {
        return this.pickupEditCount;
    }

    public final int waypointEditCount;

    public final int getWaypointEditCount() {
        return this.waypointEditCount;
    }

    public final int dropEditCount;

    public final int getDropEditCount() {
        return this.dropEditCount;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditedCount)) {
            return false;
        }
        EditedCount other = (EditedCount) o;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (this.pickupEditCount != other.pickupEditCount) {
            return false;
        }
        if (this.waypointEditCount != other.waypointEditCount) {
            return false;
        }
        return this.dropEditCount == other.dropEditCount;
    }

    @Override
    public int hashCode() {
        // Combines as (pickup*31 + waypoint)*31 + drop. For counts 1, 2, 3 that is (31 + 2)*31 + 3
        // = 1026.
        int result = Integer.hashCode(this.pickupEditCount) * 31;
        result = (result + Integer.hashCode(this.waypointEditCount)) * 31;
        return Integer.hashCode(this.dropEditCount) + result;
    }

    @Override
    @NotNull
    public String toString() {
        // The label reads EditedCountDM, and HashCombiner.appendAndBuild receives the partial
        // builder, the drop count and the closing parenthesis.
        return HashCombiner.appendAndBuild(new StringBuilder("EditedCountDM(pickupEditCount=").append(this.pickupEditCount)
                .append(", waypointEditCount=").append(this.waypointEditCount).append(", dropEditCount="), this.dropEditCount, ')');
    }
}
