/*
 * Drawable resource ids for the map-marker icons of three vehicle kinds, exposed as static
 * constants and through instance getters on a shared INSTANCE.
 */
package map.marker;

import app.resources.DrawableIds;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class VehicleIcons {
    @NotNull
    public static final VehicleIcons INSTANCE = new VehicleIcons();
    public static final int FOUR_WHEELER_ICON = DrawableIds.truck_front;
    public static final int TWO_WHEELER_ICON = DrawableIds.ic_bike_marker;
    public static final int SCOOTER_ICON = DrawableIds.ic_scooter_front;

    public VehicleIcons() {
        super();
    }

    /**
     * The getters return the static fields, so every instance, including one made with the public
     * constructor, reports the same ids.
     */
    public final int getSCOOTER_ICON() {
        return SCOOTER_ICON;
    }

    public final int getTWO_WHEELER_ICON() {
        return TWO_WHEELER_ICON;
    }

    public final int getFOUR_WHEELER_ICON() {
        return FOUR_WHEELER_ICON;
    }
}
