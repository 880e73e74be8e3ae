/*
 * Resolves one device location through a fixed chain of checks, each turned into a Completable
 * that fails with its own exception so that any failure skips the later stages. The order is Play
 * Services availability, then the location permission (requested if needed), then the location
 * settings for the request, and only then the location stream under the timeout. The permission
 * stage also records analytics start and end events and judges whether a system dialog was
 * actually shown. Errors from any stage are logged, and the first location is saved to the
 * last-location repository before it is emitted.
 */
package app.location2

import analytics.toActionAttributesStream
import android.location.Location
import app.action2.InteractionType
import app.action2.toActionWithAttributes
import app.locationsettings.LocationSettingsChecker
import app.permission.PermissionDialogParamsWrapper
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationObservable
import app.rx.callable.asComputationSingle
import app.rx.callable.doAsyncOnNext
import com.zenrevan.android.customerapp.instrumentation.location.errors.SettingsException as LocationSettingsException
import com.zenrevan.android.customerapp.instrumentation.location.errors.PermissionException
import com.zenrevan.android.customerapp.instrumentation.playservices.PlayServicesException
import com.zenrevan.android.customerapp.model.PorterLocation
import io.reactivex.Completable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.rxSingle
import location.LocationUpdater
import org.joda.time.Duration
import app.permission2.PermissionChecker
import app.permission2.PermissionRequest
import app.permission2.PermissionRequester
import playservices.PlayServices
import java.util.concurrent.TimeUnit

internal class ResolvingLocationServiceImpl constructor(
    private val playServices: PlayServices,
    private val permissionChecker: PermissionRequester,
    private val locationSettingsChecker: LocationSettingsChecker,
    private val factory: LocationRequestFactory,
    private val stream: LocationStreamProvider,
    private val lastLocationRepo: LocationUpdater,
    private val analytics: LocationAnalytics,
    private val locationPermissionChecker: PermissionChecker
) : LocationProvider {
    override fun getLocation(
        dialogParamsWrapper: PermissionDialogParamsWrapper,
        timeout: Duration
    ): ComputationSingle<Location> {
        // If Play Services is unavailable, the chain fails with PlayServicesException before any
        // permission is asked.
        val playServicesStream = playServices.isAvailable()
            .flatMapCompletable { isAvailable ->
                if (isAvailable) Completable.complete() else Completable.error(PlayServicesException())
            }

        val permissionsStream = rxSingle {
            val locationPermissions = factory.permissions
            val isGranted = locationPermissionChecker.isGranted(locationPermissions)
            analytics.logLocationPermissionGranted(isGranted)
            analytics.logLocationPermissionRequested(isGranted)
            analytics.trackLocationPermissionsStartEvent()
            // The timer starts before the pre-request check, so the measured time spans both that
            // check and the request.
            val startTime = System.currentTimeMillis()
            val isGrantedBeforeRequest = locationPermissionChecker.isGranted(factory.permissions)
            val isPermissionsGranted = permissionChecker.requestPermissions(
                factory.permissions.map {
                    PermissionRequest(
                        permission = it,
                        rationaleParams = dialogParamsWrapper.rationaleParams,
                        settingsParams = dialogParamsWrapper.settingsParams
                    )
                }
            )
            val endTime = System.currentTimeMillis()
            val timeTaken = endTime - startTime
            // A quick answer with an unchanged state means the system dialog was not shown to the user
            val hasStatusChanged =
                isGrantedBeforeRequest != isPermissionsGranted || timeTaken > NATIVE_PERMISSION_DIALOG_DISMISS_TIME_MILLIS
            // For example, denied before, denied after and answered in 400 ms gives (false,
            // false). The same answer after 1500 ms gives (false, true), and a change from denied
            // to granted is true at any speed.
            val permissionResult = isPermissionsGranted to hasStatusChanged
            // The pair is wrapped as a clickable action and turned into a stream that carries
            // attributes, and only its first element is used.
            flowOf(permissionResult)
                .toActionWithAttributes(InteractionType.CLICKABLE)
                .toActionAttributesStream()
                .first()
        }.flatMapCompletable { permissionsResultData ->
            val permissionResult = permissionsResultData.data
            val isGranted = permissionResult.first
            // Action attributes go with the end event only when the dialog seems to have been
            // shown; otherwise an empty map is sent.
            val attributes = if (permissionResult.second) permissionsResultData.attributes else emptyMap()
            analytics.trackLocationPermissionsEndEvent(isGranted,attributes)
            if (isGranted) {
                Completable.complete()
            } else {
                Completable.error(PermissionException())
            }
        }
        // andThen subscribes to the permission stage only after the Play Services check completes.
        val compositePermissionStream = playServicesStream.andThen(permissionsStream)

        // Settings are checked against the same request the factory supplies, and an unmet result
        // fails with the settings exception.
        val locationSettingsStream = locationSettingsChecker.doCheck(factory.request)
            .flatMapCompletable {
                if (it) Completable.complete() else Completable.error(LocationSettingsException())
            }

        val compositeSettingsStream = compositePermissionStream.andThen(locationSettingsStream)

        // The timeout clock starts only when this stream is subscribed, after every check has
        // passed, so time spent in dialogs does not count against it.
        val locationStream = stream.getStream()
            .timeout(timeout.millis, TimeUnit.MILLISECONDS)

        return compositeSettingsStream
            .andThen(locationStream)
            .doOnError { analytics.logLocationException(it) }
            .doAsyncOnNext { lastLocationRepo.update(PorterLocation(it.latitude, it.longitude)) }
            .asComputationObservable()
            .firstOrError()
            .asComputationSingle()
    }

    private companion object {
        private const val NATIVE_PERMISSION_DIALOG_DISMISS_TIME_MILLIS = 1000L
    }
}
