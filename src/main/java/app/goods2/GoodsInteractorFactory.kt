/*
 * Wires up a GoodsInteractor for each build call, creating a fresh state dispatcher, view model
 * and mapper and passing them on with the caller's handler, locale stream, params, listener,
 * presenter and analytics.
 */
package app.goods2

import app.bookingupdate.BookingUpdateEvents
import app.bookingupdate.GoodsMapper
import app.flux.InteractorCoroutineExceptionHandler
import goods.GoodsViewModel
import `in`.porter.customerapp.shared.loggedin.review.goods.GoodsInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import landania.StateDispatcherFactory

class GoodsInteractorFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        params: GoodsParams,
        listener: GoodsPickerListener,
        presenter: BookingUpdateEvents,
        goodsAnalytics: GoodsAnalyticsTracker
    ): GoodsInteractor {
        // The view model receives this dispatcher's stateDispatcher and the interactor receives
        // the whole dispatcher, so both work against the same state dispatcher.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val vm = GoodsViewModel(dispatcher.stateDispatcher)
        val mapper = GoodsMapper()
        return GoodsInteractor(
            dispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            mapper,
            vm,
            presenter,
            listener,
            params,
            goodsAnalytics
        )
    }
}
