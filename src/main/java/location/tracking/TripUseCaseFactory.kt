package location.tracking

import app.analytics18.Analytics
import app.customerprofile.TaxDocumentRefresher
import app.dispatch9.TripsRepository
import app.environment2.EnvironmentInitializer
import app.environment2.BaseViewModel2
import app.reallocation.CreateTripRequestMapper
import app.reallocation.QuotationsRequestBuilder
import app.reallocation.VelvaNixUseCase
import app.reallocation.ReallocationRepo
import app.ui.controls.UiController
import analytics7.EventRecorder
import ids.MutableSessionIds
import location.callback.PorterLatLongCallback
import order.analytics.OrderEventTracker
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler

class TripUseCaseFactory(
    private val reallocationRepo: ReallocationRepo,
    private val customerProfileRepo: TaxDocumentRefresher,
    private val lastLocationRepo: PorterLatLongCallback,
    private val mutableIdsRepo: MutableSessionIds,
    private val tripsRepo: TripsRepository,
    uiUtility: UiController,
    coroutineExceptionHandler: CoroutineExceptionHandler,
    private val eventRecorder: EventRecorder,
    private val analytics: Analytics
) : BaseViewModel2(coroutineExceptionHandler, uiUtility) {

    override fun <T : EnvironmentInitializer<*, *>> onCreateUseCase(type: KClass<T>): T {
        return when (type) {
            // This is exact KClass equality, so a subclass of VelvaNixUseCase does not
            // match and reaches the error branch.
            VelvaNixUseCase::class -> {
                // The unchecked cast holds because this branch is entered only when T is
                // VelvaNixUseCase. Every call builds fresh instances, and nothing is
                // cached.
                VelvaNixUseCase(
                    reallocationRepo,
                    QuotationsRequestBuilder(customerProfileRepo),
                    CreateTripRequestMapper(lastLocationRepo),
                    mutableIdsRepo,
                    tripsRepo,
                    OrderEventTracker(eventRecorder, analytics)
                ) as T
            }
            else -> error("Unknown use case type: ${type.simpleName}")
        }
    }
}
