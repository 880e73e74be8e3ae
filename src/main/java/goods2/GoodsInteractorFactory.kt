/*
 * Builds the shared goods interactor from the parent component. The view is passed as the
 * presenter under the alias GoodsScreenView, which names BookingUpdateEvents. The locale stream is
 * the values of the app language repo, and GoodsInteractorBuilder is an alias for
 * app.goods2.GoodsInteractorFactory.
 */
package goods2

import analytics2.AnalyticsAdapter
import app.bookingupdate.BookingUpdateEvents as GoodsScreenView
import app.goods2.GoodsAnalyticsTracker
import app.goods2.GoodsInteractorFactory as GoodsInteractorBuilder
import app.goods2.GoodsParams
import app.goods2.GoodsPickerListener
import `in`.porter.customerapp.shared.loggedin.review.goods.GoodsInteractor

object GoodsInteractorFactory {
  fun build(
    dependency: GoodsBuilder.GoodsParentComponent,
    view: GoodsScreenView,
    params: GoodsParams,
    listener: GoodsPickerListener
  ): GoodsInteractor {
    // Every call builds a new GoodsAnalyticsTracker. It wraps the parent's analytics manager in an
    // AnalyticsAdapter and pairs it with the event recorder.
    return GoodsInteractorBuilder().build(
      interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      localeStream = dependency.appLanguageRepo().values,
      params = params,
      listener = listener,
      presenter = view,
      goodsAnalytics = GoodsAnalyticsTracker(
        analyticsManager = AnalyticsAdapter(analyticsManager = dependency.analyticsManager()),
        eventRecorder = dependency.eventRecorder()
      )
    )
  }
}
