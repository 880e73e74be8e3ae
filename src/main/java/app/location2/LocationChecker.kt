package app.location2

import android.location.Location
import app.availability.Availability
import app.locationsettings.LocationSettingsChecker
import app.permission.PermissionDialogParamsWrapper
import app.permission2.PermissionChecker
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationObservable
import app.rx.callable.asComputationSingle
import app.rx.callable.doAsyncOnNext
import com.zenrevan.android.customerapp.instrumentation.location.errors.PermissionException
import com.zenrevan.android.customerapp.instrumentation.location.errors.SettingsException
import com.zenrevan.android.customerapp.instrumentation.playservices.PlayServicesException
import com.zenrevan.android.customerapp.model.PorterLocation
import io.reactivex.Completable
import location.LocationService
import location.LocationUpdater
import org.joda.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The location service for places without a screen: it resolves nothing and asks for nothing, so
 * the dialog parameters go unused. Each stage fails with its own exception when Play Services, the
 * location permission or the location settings are missing.
 */
internal class LocationChecker(
    private val playServices: Availability,
    private val permissionChecker: PermissionChecker,
    private val locationSettingsChecker: LocationSettingsChecker,
    private val factory: LocationRequestFactory,
    private val stream: LocationStreamProvider,
    private val lastLocationRepo: LocationUpdater
) : LocationService {

    override fun getLocation(
        permissionDialogParamsWrapper: PermissionDialogParamsWrapper,
        duration: Duration
    ): ComputationSingle<Location> {
        val playServicesStream = Completable.defer {
            if (playServices.isAvailable().first) Completable.complete() else Completable.error(PlayServicesException())
        }

        val permissionsStream = Completable.defer {
            if (permissionChecker.isGranted(factory.permissions)) Completable.complete()
            else Completable.error(PermissionException())
        }

        val locationSettingsStream = locationSettingsChecker.doCheck(factory.request)
            .flatMapCompletable {
                if (it) Completable.complete() else Completable.error(SettingsException())
            }

        val locationStream = stream.getStream()
            .timeout(duration.millis, TimeUnit.MILLISECONDS)

        return playServicesStream
            .andThen(permissionsStream)
            .andThen(locationSettingsStream)
            .andThen(locationStream)
            .doAsyncOnNext { lastLocationRepo.update(PorterLocation(it.latitude, it.longitude)) }
            .asComputationObservable()
            .firstOrError()
            .asComputationSingle()
    }
}
