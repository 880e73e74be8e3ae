/*
 * Immutable value holder for edit settings: a permission flag and four integer thresholds, set
 * once by the constructor. Equality, hashing and the text form all cover the same five fields in
 * declaration order, so two instances built from equal arguments compare equal and hash alike.
 */
package edit.config;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class EditConfigData {
    public final boolean isEditAllowed;
    public final int pickUpLocationRadius;
    public final int dropLocationRadius;
    public final int waypointLocationRadius;
    public final int minDistanceThreshold;

    public EditConfigData(
            boolean isEditAllowed,
            int pickUpLocationRadius,
            int dropLocationRadius,
            int waypointLocationRadius,
            int minDistanceThreshold
    ) {
        this.isEditAllowed = isEditAllowed;
        this.pickUpLocationRadius = pickUpLocationRadius;
        this.dropLocationRadius = dropLocationRadius;
        this.waypointLocationRadius = waypointLocationRadius;
        this.minDistanceThreshold = minDistanceThreshold;
    }

    /**
     * Checks identity first, then rejects null or any other type through instanceof, then compares
     * the five fields in declaration order and stops at the first mismatch.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditConfigData)) {
            return false;
        } else {
            EditConfigData otherData = (EditConfigData)other;
            if (this.isEditAllowed != otherData.isEditAllowed) {
                return false;
            } else if (this.pickUpLocationRadius != otherData.pickUpLocationRadius) {
                return false;
            } else if (this.dropLocationRadius != otherData.dropLocationRadius) {
                return false;
            } else if (this.waypointLocationRadius != otherData.waypointLocationRadius) {
                return false;
            } else {
                return this.minDistanceThreshold == otherData.minDistanceThreshold;
            }
        }
    }

    /**
     * Getters return the stored values unchanged. minDistanceThreshold has no getter and is read
     * through its public field.
     */
    public final int getDropLocationRadius() {
        return this.dropLocationRadius;
    }

    public final int getPickUpLocationRadius() {
        return this.pickUpLocationRadius;
    }

    public final int getWaypointLocationRadius() {
        return this.waypointLocationRadius;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, where Boolean.hashCode gives 1231 or 1237 and
        // Integer.hashCode gives the value itself. With false and all zeros the steps are
        // 1237*31=38347, then 1188757, then 36851467, then 1142395477, plus 0. Larger values wrap
        // around silently in int arithmetic, which affects only distribution, not consistency with
        // equals.
        int result = Boolean.hashCode(this.isEditAllowed) * 31;
        result = (result + Integer.hashCode(this.pickUpLocationRadius)) * 31;
        result = (result + Integer.hashCode(this.dropLocationRadius)) * 31;
        result = (result + Integer.hashCode(this.waypointLocationRadius)) * 31;
        return result + Integer.hashCode(this.minDistanceThreshold);
    }

    public final boolean isEditAllowed() {
        return this.isEditAllowed;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces, for example, EditConfigData(isEditAllowed=true, pickUpLocationRadius=50,
        // dropLocationRadius=50, waypointLocationRadius=50, minDistanceThreshold=100), with each
        // label matching its field name.
        return new StringBuilder("EditConfigData(isEditAllowed=")
                .append(this.isEditAllowed)
                .append(", pickUpLocationRadius=")
                .append(this.pickUpLocationRadius)
                .append(", dropLocationRadius=")
                .append(this.dropLocationRadius)
                .append(", waypointLocationRadius=")
                .append(this.waypointLocationRadius)
                .append(", minDistanceThreshold=")
                .append(this.minDistanceThreshold)
                .append(")")
                .toString();
    }
}
