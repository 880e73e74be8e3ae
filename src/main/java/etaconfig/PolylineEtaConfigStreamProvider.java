package etaconfig;

import in.porter.kmputils.locations.polylines.config.PolylineEtaConfig;
import kotlinx.coroutines.flow.Flow;

/**
 * Streams the polyline ETA config; the polyline repository reads its retry limit from it.
 */
public interface PolylineEtaConfigStreamProvider {
    Flow<PolylineEtaConfig> getPolylineEtaConfigStream();
}
