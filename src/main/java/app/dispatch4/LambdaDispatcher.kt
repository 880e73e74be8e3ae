/*
 * Turns one call with a single argument into one of twenty-nine small actions, picked by the
 * integer kind and fed by the captured payload. Every branch casts both the argument and the
 * payload to the types it needs, so a mismatched pair fails with a ClassCastException at call
 * time. Some branches build HTTP requests, bind SQL statement parameters or read cursor rows.
 * Others copy immutable state objects with one field replaced, or send errors and values to
 * logging, analytics and event streams. Branches that only cause effects return Unit, and the rest
 * return the built value.
 */
package app.dispatch4

import account.AccountHistory
import address.mapping.PorterPlace
import android.location.Address
import android.view.View
import android.view.ViewGroup
import apicall.toKMP
import app.booking.options.IllustrationType
import app.customer.Place2
import app.customer.PrideFen
import app.customer.SerializerSupplier0
import app.di.factories3.ConfigRouter
import app.errorstate.CalnoTorState
import app.events.database.AppEventEntityQueriesImpl
import app.failure.Failure
import app.geo.region.GeoRegionRepoImpl
import app.lifecycle3.ObservableScoper
import app.localization2.LocaleStringProvider
import app.location2.LocationStreamProvider
import app.locationsettings.ActivityLocationSettingsChecker
import app.logger2.logger
import app.migration.DbCursor
import app.migration.StatementBinder
import app.network3.httpSerialize
import app.nudge.NudgeState
import app.provider.ChildRouter
import app.restrictions2.RestrictionsRepoImpl
import app.rewards2.BannerItem
import app.state2.ScreenPresenter
import app.ui.res.getMoney
import app.ui.res.recordException
import app.wallet3.PrideFenRepoFactory
import appupdate.AppUpdateInfo
import bottomnavigation.BottomNavigationState
import georegion2.toDM
import booking.home.state.HomeState
import hosts.HostResolver
import http.setJsonHeader
import locationcheck.LocationSettingsChecker
import menu.highlights.DalsaTia
import nudge2.Nudge
import repo.dependency.Outcome
import optional.Present
import result.Result
import scoping.ScopedConverter
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.crashlytics.KeyValueBuilder
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService
import com.zenrevan.android.customerapp.loggedin.BottomNavigationAppState
import com.zenrevan.android.customerapp.loggedin.LoggedInActions as LoggedInActionable
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import com.zenrevan.android.customerapp.loggedin.LoggedInRouter
import com.zenrevan.android.customerapp.loggedin.UpdateState
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationView
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.root.georegion.data.model.GeoRegionRequest
import `in`.porter.customerapp.shared.root.georegion.data.model.GeoRegionResponse
import `in`.porter.customerapp.shared.root.restrictions.data.model.RestrictionsResponse
import `in`.porter.customerapp.shared.root.restrictions.data.model.toGeoRestriction
import `in`.porter.customerapp.shared.root.restrictions.data.model.toRestriction
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.reactivex.Single
import kotlinx.coroutines.launch

/**
 * One function object standing for several small lambdas; [kind] picks the lambda and
 * [payload] is the value it captured.
 */
class LambdaDispatcher(@JvmField val payload: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind outside 0 to 28, including negative values, falls into the last branch and is
     * treated as a HomeState update.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as HttpRequestBuilder
            with(builder) {
                url(RequestConfigurator(0))
                // The value returned by setJsonHeader is passed as the format for serializing the
                // GeoRegionRequest payload. That payload becomes the request body.
                val format = setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
                val body = httpSerialize(payload as GeoRegionRequest, format, GeoRegionRequest.serializer())
                setBody(body)
            }
            Unit
        }

        1 -> {
            // Reads five columns by index and hands them to the payload callback in the same
            // order. Each !! throws if its column is null. Column 4 becomes true only when it
            // holds exactly 1, so a stored 0 or 2 both give false.
            val cursor = p1 as DbCursor
            (payload as (Long, Long, String, String, Boolean) -> Any?).invoke(
                cursor.getLong(0)!!,
                cursor.getLong(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3)!!,
                cursor.getLong(4)!! == 1L
            )
        }

        2 -> {
            val statementBinder = p1 as StatementBinder
            val fetchOldestEventsQuery = payload as AppEventEntityQueriesImpl.FetchOldestEventsQuery
            // Placeholders are bound by position, so limit must take slot 1 and offset slot 2.
            // Swapping them would page the query wrongly.
            statementBinder.bindLong(1, fetchOldestEventsQuery.limit)
            statementBinder.bindLong(2, fetchOldestEventsQuery.offset)
            Unit
        }

        3 -> {
            val statementBinder = p1 as StatementBinder
            // The captured Long fills the statement's only placeholder.
            statementBinder.bindLong(1, payload as Long)
            Unit
        }

        // The safe call returns null when the response has no geoRegionAM. The repo's polygon
        // parser is passed in to convert the geometry.
        4 -> {
            (p1 as GeoRegionResponse).geoRegionAM?.toDM(
                polygonFactory = (payload as GeoRegionRepoImpl).getPolygonFromGeoJson
            )
        }

        5 -> {
            (p1 as CalnoTorState).copy(errorType = payload as Failure)
        }

        6 -> {
            val t = p1 as Throwable
            (payload as LocationStreamProvider).analytics.logLocationStreamError(
                t = t
            )
            Unit
        }

        7 -> {
            val result = p1 as Result<*>
            when (result) {
                is Result.Failure -> {
                    // The failure's exception is cast to Exception, so a Throwable that is not an
                    // Exception would throw here.
                    val exception = result.exception as Exception
                    val checker = payload as ActivityLocationSettingsChecker
                    // Only a ResolvableApiException can be resolved through the settings activity.
                    // Any other failure resolves to Single.just(false), so the caller always gets
                    // a Single<Boolean>-shaped result.
                    val e = exception as? ResolvableApiException
                    e?.let {
                        checker.locationSettingsActivity.attemptResolution(it)
                    } ?: Single.just(false)
                }

                is Result.Success -> {
                    // Settings already satisfied, so the result is true with no resolution
                    // attempt.
                    Single.just(true)
                }
            }
        }

        8 -> {
            val result = p1 as Result<*>
            (payload as LocationSettingsChecker).analytics.logSettingsAvailability(result)
            Unit
        }

        9 -> {
            val (state, locale) = p1 as Pair<Any, Locale>
            with(payload as ScreenPresenter<Any, Any, Any, Any>) {
                // A new LocaleStringProvider is created only when the locale changes, so repeated
                // emissions with the same locale reuse the current provider before mapping the
                // state.
                if (mapper.stringProvider.locale != locale) {
                    mapper.stringProvider = LocaleStringProvider(locale)
                }
                mapper.map(state)
            }
        }

        10 -> {
            (p1 as BottomNavigationState).copy(dalsaTia = payload as DalsaTia)
        }

        11 -> {
            val view = p1 as View
            with(payload as BottomNavigationView) {
                // The view's measured height is pushed into selectionRelay for its subscribers.
                selectionRelay.onNext(view.height)
            }
            Unit
        }

        12 -> {
            (p1 as NudgeState).copy(payload as Nudge)
        }

        13 -> {
            with(p1 as Address) {
                val addressLines = (0..maxAddressLineIndex).map { getAddressLine(it) }
                // Builds the place from the captured location plus the address's locality,
                // sub-locality and postal code. The fourth field is left null.
                PorterPlace.ReverseGeoCodedPlace(
                    payload as PorterLocation,
                    locality,
                    subLocality,
                    null,
                    postalCode,
                    addressLines
                )
            }
        }

        14 -> {
            with(payload as GooglePlacesService) {
                // The argument is ignored here. The error flag is simply the opposite of current
                // connectivity, so reconnecting clears it on the next call.
                val hasError = !connectivityWrapper.isConnected()
                lastApiConnectivityErrorRepo.updateIsError(
                    hasError = hasError
                )
            }
            Unit
        }

        15 -> {
            (p1 as AccountHistory).walletInfo.porterWallet.let {
                with(payload as PrideFenRepoFactory) {
                    // The wallet amount is converted from sub-units into money, and isPayable is
                    // carried into isCreditUsed. The result is always wrapped as Outcome.Success.
                    val moneyAmount = getMoney(
                        amountInSubUnits = it.amount
                    )
                    Outcome.Success(
                        PrideFen(
                            amount = moneyAmount,
                            isCreditUsed = it.isPayable
                        )
                    )
                }
            }
        }

        16 -> {
            with(p1 as HttpRequestBuilder) {
                url(RequestConfigurator(3))
                header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                // The Int payload becomes the geo_region_id query parameter, so 42 is sent as
                // "42".
                parameter("geo_region_id", (payload as Int).toString())
            }
            Unit
        }

        17 -> {
            (p1 as RestrictionsResponse).restrictions.map {
                it.toGeoRestriction((payload as RestrictionsRepoImpl).polygonMapper).toRestriction()
            }
        }

        18 -> {
            val builder = p1 as KeyValueBuilder
            for ((name, value) in payload as Map<String, Any>) {
                // String, Int, Boolean, Float and Double go to their typed key overloads. Any
                // other type, such as a Long 5, is stored as its string, "5".
                when (value) {
                    is String -> builder.key(name, value)
                    is Int -> builder.key(name, value)
                    is Boolean -> builder.key(name, value)
                    is Float -> builder.key(name, value)
                    is Double -> builder.key(name, value)
                    else -> builder.key(name, value.toString())
                }
            }
            Unit
        }

        19 -> {
            val error = p1 as Throwable
            val interactor = (payload as LoggedInInteractor.VehicleConfigRefresher).interactor
            if (error is ApiErrorException) {
                // Each wrapped failure starts two separate coroutines on the interactor to record
                // it. The list returned by map is discarded.
                error.exceptions.map { failure ->
                    val exceptionData = interactor.getAPIExceptionData(failure.exception.toKMP())
                    interactor.launch { interactor.recordError(exceptionData, failure) }
                    interactor.launch { interactor.recordErrorV2(exceptionData, failure) }
                }
            } else {
                // Non-API errors go to the miscellaneous-exception analytics call instead.
                interactor.analyticsMP.recordMiscException(error)
            }
            // Runs for both kinds of error, after the branch-specific recording.
            interactor.recordException(error)
            Unit
        }

        20 -> {
            (p1 as BottomNavigationAppState).copy(
                appUpdateRequired = (payload as UpdateState) as? UpdateState.Required
            )
        }

        21 -> {
            val group = p1 as ViewGroup
            (payload as LoggedInRouter).bottomNavigationBuilder.build(group)
        }

        22 -> {
            (payload as () -> Any?)()
        }

        23 -> {
            // The argument is ignored. A converter is made from the scoper's scope provider.
            ScopedConverter<Any>((payload as ObservableScoper<Any>).scopeProvider)
        }

        24 -> {
            val error = p1 as Throwable
            (payload as CustomerWrapper).logger().error(
                error,
                message = SerializerSupplier0(17),
                tag = CustomerWrapper.TAG
            )
            Unit
        }

        25 -> {
            val loggedInAttachedEvents = (payload as ConfigRouter).loggedInAttachedEvents
            // The child router's interactor must implement LoggedInActions, or this cast throws.
            val interactor = (p1 as ChildRouter).viewRouter.interactor as LoggedInActionable
            // Emits the interactor wrapped in Present without suspending.
            loggedInAttachedEvents.tryEmit(Present(interactor))
            Unit
        }

        26 -> {
            (p1 as HomeState).copy(
                bannerAnimationPath = payload as BannerItem.BannerDetails2
            )
        }

        27 -> {
            (p1 as HomeState).copy(
                pickupAddress = payload as Place2
            )
        }

        28 -> {
            (p1 as HomeState).copy(
                illustration = payload as IllustrationType
            )
        }

        else -> {
            (p1 as HomeState).copy(
                appUpdateInfo = payload as AppUpdateInfo
            )
        }
    }
}
