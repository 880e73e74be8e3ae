/*
 * Builds a PorterLatLongCallback for callers outside the module by wrapping a LocationSource in
 * the internal LastLocationRepo.
 */
package location

import androidx.compose.runtime.internal.StabilityInferred
import location.callback.PorterLatLongCallback

@StabilityInferred(parameters = 1)
class LastLocationRepoMPFactory {
    fun build(lastLocationRepo: LocationSource): PorterLatLongCallback =
        LastLocationRepo(lastLocationRepo)
}
