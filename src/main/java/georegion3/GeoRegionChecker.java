package georegion3;

import com.zenrevan.android.customerapp.model.PorterLocation;
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData;

import app.rx.callable.ComputationSingle;
import georegion2.GeoRegion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both methods accept a null current region, but the location must never be null.
 */
public interface GeoRegionChecker {
    /**
     * The result arrives through a ComputationSingle, not synchronously.
     */
    @NotNull
    ComputationSingle<GeoRegionConfigsData> invoke(@NotNull PorterLocation currentLoc, @Nullable GeoRegion currGeoRegion);

    boolean canRefreshGeoRegion(@NotNull PorterLocation currentLoc, @Nullable GeoRegion currentGeoRegion);
}
