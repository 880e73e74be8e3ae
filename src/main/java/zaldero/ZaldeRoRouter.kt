/*
 * Hosts the location-details and search-location screens in a view stack that slides vertically,
 * and implements LocationAttacher with suspend functions that each push or pop one element and
 * wait for it to finish. Each attach builds its screen lazily inside the push lambda, inside the
 * container the stack hands it, and pushes the resulting screen stack. Each detach pops whatever
 * element is on top, regardless of which screen it is. As a result, detaching one screen while the
 * other sits above it removes the other one instead.
 */
package zaldero

import app.addressselection.LocationAttacher
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrevan.android.customerapp.loggedin.zaldero.ZaldeRoInteractor
import kotlinx.coroutines.rx2.await
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.locationdetails.LocationDetailsBuilder
import searchlocation.SearchLocationBuilder
import app.provider.ChildRouter
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import core.base.BaseRouter
import app.rx.callable.asComputationCompletable
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams

class ZaldeRoRouter(
    view: FrameLayout,
    interactor: ZaldeRoInteractor,
    component: ZaldeRoBuilder.AddressSelectionComponent,
    stackFactory: StackFactory,
    searchLocationBuilderV2: SearchLocationBuilder,
    locationDetailsBuilder: LocationDetailsBuilder,
) : BaseRouter<FrameLayout, ZaldeRoInteractor, ZaldeRoBuilder.AddressSelectionComponent>(
    view,
    interactor,
    component,
),
    LocationAttacher {
    /**
     * Kept as public properties because ScreenBuilderLambda variant 0 reaches
     * locationDetailsBuilder through a ZaldeRoRouter reference.
     */
    val searchLocationBuilderV2: SearchLocationBuilder
    val locationDetailsBuilder: LocationDetailsBuilder

    init {
        this.searchLocationBuilderV2 = searchLocationBuilderV2
        this.locationDetailsBuilder = locationDetailsBuilder
    }

    /**
     * Created by the factory with this router and a vertical slide transition. Every attach and
     * detach below goes through this one instance.
     */
    val stackRouter: ViewStack = stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.VERTICAL))

    /**
     * Alias that returns the same stack instance as stackRouter.
     */
    val stack: ViewStack
        get() = stackRouter

    override suspend fun attachLocationDetails(params: LocationDetailsParams, listener: LocationDetailsListener) {
        // The build runs only when the stack invokes the lambda with its container, and the
        // coroutine resumes after the animated push completes.
        stackRouter.pushElemAnimated { group: ViewGroup -> locationDetailsBuilder.build(group, params, listener).screenStack }.await()
    }

    override suspend fun attachSearchLocationV2(params: SearchLocationParams, listener: SearchLocationListener) {
        stackRouter.pushElemAnimated { group: ViewGroup -> searchLocationBuilderV2.build(group, params, listener).screenStack }.await()
    }

    override suspend fun detachLocationDetails() {
        // The pop result is converted with asComputationCompletable and awaited, so the caller
        // resumes only after that Completable finishes.
        stackRouter.popElemAnimated().asComputationCompletable().await()
    }

    override suspend fun detachSearchLocationV2() {
        stackRouter.popElemAnimated().asComputationCompletable().await()
    }
}
