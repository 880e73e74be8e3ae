/*
 * Adapts a comparison of two regions into a Kotlin two-argument function, so it can be passed
 * where a Function2 is expected. The variant fixed at construction chooses between the
 * interactor's static check and its instance-bound check.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import georegion2.GeoRegion;
import kotlin.jvm.functions.Function2;

public final class GeoRegionComparator implements Function2 {
    public final int variant;
    public final LoggedInInteractor interactor;

    public GeoRegionComparator(LoggedInInteractor loggedInInteractor, int variant) {
        this.variant = variant;
        this.interactor = loggedInInteractor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each argument must be a GeoRegion or null; any other type throws ClassCastException.
        GeoRegion geoRegion = (GeoRegion) obj;
        GeoRegion geoRegion2 = (GeoRegion) obj2;
        // Variants 0 to 2 use the static comparison; any other variant goes through the interactor.
        switch (this.variant) {
            case 0:
                return LoggedInInteractor.isSameGeoRegion(geoRegion, geoRegion2);
            case 1:
                return LoggedInInteractor.isSameGeoRegion(geoRegion, geoRegion2);
            case 2:
                return LoggedInInteractor.isSameGeoRegion(geoRegion, geoRegion2);
            default:
                // This is the only branch that uses the stored interactor, so for variants 0 to 2
                // the interactor is never touched. For example, variant 3 or -1 lands here.
                return LoggedInInteractor.access$isGeoRegionSame(this.interactor, geoRegion, geoRegion2);
        }
    }
}
