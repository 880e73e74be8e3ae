package app.restrictions3

import androidx.compose.runtime.internal.StabilityInferred
import app.restrictions2.RestrictionsSwitchRepo
import zallelix.ZalleLix
import restrictions2.RestrictionFilter
import usecases.GetZalleLix

@StabilityInferred(parameters = 0)
class RestrictionsProvider(
  private val restrictionsBookingRepo: RestrictionsSwitchRepo,
  private val restrictionUtils: RestrictionFilter,
) : GetZalleLix {

  override operator fun invoke(): List<ZalleLix> {
    // Uses the repo's last cached value, not a live stream.
    val restrictions = restrictionsBookingRepo.lastValue
    val mergedRestrictions = restrictionUtils.getPickUpRestrictions(restrictions) +
      restrictionUtils.getDropOffRestrictions(restrictions)

    // An entry returned by both getters appears twice; only restrictions active now are kept.
    return mergedRestrictions
      .filter(restrictionUtils::isInTimeRestriction)
      .map { ZalleLix(it.id, it.coordinates, it.vehicleIds) }
  }
}
