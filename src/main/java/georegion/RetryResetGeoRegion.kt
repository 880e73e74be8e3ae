/*
 * Refreshes the booking configuration tied to the user's geo region after a location change. It
 * asks the geo-region repository for a fresh region id and compares it with the one stored before.
 * It then tries, in a fixed order, app config, vehicle config, restrictions and feature config,
 * using a full refresh or a conditional one. Each failure is collected, and the combined error is
 * raised only after every step has run; the work is exposed as an Rx single.
 */
package georegion

import address.mapping.toMP
import androidx.compose.runtime.internal.StabilityInferred
import app.appconfig.usecases.BookingConfigRefreshUseCase
import app.config.repo.AppConfigStore
import app.country3.CountryRepo
import app.featureconfig.CompositeFeatureConfigRepo
import app.geo.region.GeoRegionSwitchRepo
import app.restrictions2.RestrictionsSwitchRepo
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle
import app.vehicleconfig2.VehicleConfigBookingRefresher
import app.vehicleconfig2.VehicleConfigBookingRepo
import booking.featureconfig.FeatureConfigBookingRefresher
import com.zenrevan.android.customerapp.model.PorterLocation
import geoRegion.RefreshGeoRegionUseCase
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.supervisorScope
import restrictions3.BookingRestrictionsRefresher

@StabilityInferred(parameters = 0)
class RetryResetGeoRegion(
  private val countryRepo: CountryRepo,
  private val geoRegionBookingRepo: GeoRegionSwitchRepo,
  private val maybeRefreshGeoRegionInfo: RefreshGeoRegionUseCase,
  private val maybeRefreshFeatureBookingConfig: FeatureConfigBookingRefresher,
  private val maybeRefreshVehicleConfigBookingRepo: VehicleConfigBookingRefresher,
  private val maybeRefreshRestrictionsBookingRepo: BookingRestrictionsRefresher,
  private val maybeRefreshAppConfigBookingRepo: BookingConfigRefreshUseCase,
  private val appConfigBookingRepo: AppConfigStore,
  private val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
  private val restrictionsBookingRepo: RestrictionsSwitchRepo,
  private val featureConfigBookingRepo: CompositeFeatureConfigRepo,
) {
  /**
   * Emits Unit when all four refreshes succeed. Otherwise it fails with ApiErrorException, or with
   * whatever maybeRefreshGeoRegionInfo throws, since that call sits outside every try.
   */
  operator fun invoke(newLocation: PorterLocation?): ComputationSingle<Unit> {
    return rxSingle {
      val apiFailures = mutableListOf<APIFailureException>()
      supervisorScope {
        // Read before the geo-region refresh so the comparison below can tell whether that refresh
        // changed the stored id.
        val regionId = geoRegionBookingRepo.geoRegionId
        maybeRefreshGeoRegionInfo(newLocation)
        // Example: an id of 5 before and 5 after gives conditional refreshes; 5 then 7, or
        // anything then null, gives full refreshes.
        val newRegionId = geoRegionBookingRepo.geoRegionId
        // A changed or unknown region forces a full refresh instead of a conditional one
        val shouldReset: Boolean = newRegionId == null || regionId != newRegionId
        try {
          // Each async is awaited at once, so the four refreshes run one after another. Under
          // supervisorScope a failed child does not cancel the scope, and its exception reaches
          // this catch through await.
          async {
            if (shouldReset) {
              appConfigBookingRepo.refresh(newRegionId)
            } else {
              maybeRefreshAppConfigBookingRepo(newRegionId)
            }
          }.await()
        } catch (e: Exception) {
          apiFailures.add(
            APIFailureException(e, "AppConfig api failed", "app_config")
          )
        }
        try {
          async {
            // The conversion sits inside the try, so a throwing toMP is recorded as a vehicle
            // failure; a null location passes null.
            val newMPLocation = newLocation?.toMP()
            if (shouldReset) {
              vehicleConfigBookingRepo.refresh(newRegionId, newMPLocation)
            } else {
              maybeRefreshVehicleConfigBookingRepo(newRegionId, newMPLocation)
            }
          }.await()
        } catch (e: Exception) {
          apiFailures.add(
            APIFailureException(e, "VehicleConfig api failed", "vehicle")
          )
        }
        try {
          async {
            if (shouldReset) {
              restrictionsBookingRepo.refresh(newRegionId)
            } else {
              maybeRefreshRestrictionsBookingRepo(newRegionId)
            }
          }.await()
        } catch (e: Exception) {
          apiFailures.add(
            APIFailureException(e, "RestrictionConfig api failed", "restriction")
          )
        }
        try {
          async {
            // Reading the country code is also inside the try, so a failure there counts as a
            // feature_config failure.
            val isoCode = countryRepo.country.countryCode.isoCode
            if (shouldReset) {
              featureConfigBookingRepo.refresh(newRegionId, isoCode)
            } else {
              maybeRefreshFeatureBookingConfig(newRegionId, isoCode)
            }
          }.await()
        } catch (e: Exception) {
          apiFailures.add(
            APIFailureException(e, "FeatureConfig api failed", "feature_config")
          )
        }
        // Thrown only after all four steps ran, so one failed refresh never skips the others; the
        // list keeps them in step order.
        if (apiFailures.isNotEmpty()) {
          throw ApiErrorException(apiFailures)
        }
      }
    }.asComputationSingle()
  }
}
