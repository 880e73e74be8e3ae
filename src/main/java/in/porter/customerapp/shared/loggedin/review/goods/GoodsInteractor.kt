/*
 * Runs a goods-type picker screen. When it becomes active it starts three collectors on the
 * presenter's tap streams (back, goods type, update), each in its own coroutine. A tap on a new
 * goods type changes the selection held by the reducer. A second tap on the type already selected
 * opens a quantity alert through router. The alert's AlertListenerImpl writes the chosen quantity
 * back to the reducer and closes the alert. An update tap passes the current selection and
 * vehicleId to listener, and a back tap goes straight to listener.
 */
package `in`.porter.customerapp.shared.loggedin.review.goods

import app.bookingupdate.BookingUpdateEvents
import app.bookingupdate.GoodsMapper
import app.bookingupdate.GoodsVM
import app.flux.InteractorCoroutineExceptionHandler
import app.goods2.GoodsAnalyticsTracker
import app.goods2.GoodsParams
import app.goods2.GoodsPickerListener
import app.goods2.GoodsQuantityAlertHandler
import app.velnovo.TellaRenParams
import app.velnovo.GoodsInfo2
import app.velnovo.QuantityPickerActions
import goods.GoodsState
import goods.GoodsViewModel
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import optionaltext.OptionalText
import landania.ViewModelDispatchers

class GoodsInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: GoodsMapper,
    private val reducer: GoodsViewModel,
    private val presenter: BookingUpdateEvents,
    private val listener: GoodsPickerListener,
    private val params: GoodsParams,
    private val analytics: GoodsAnalyticsTracker,
) : BaseStateVMInteractor<GoodsParams, GoodsState, GoodsVM>(dispatchers = dispatchers,
    coroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    presenter = presenter,
    params = params) {

  /**
   * This is lateinit, so it must be assigned before a repeat goods-type tap or any alert callback
   * reads it. Reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var router: GoodsQuantityAlertHandler

  inner class AlertListenerImpl : QuantityPickerActions {
    override fun handleSelected(goodsInfo: GoodsInfo2) {
      // The alert is detached only after the reducer update, inside the same launched coroutine.
      launch {
        reducer.updateSelected(goodsInfo)
        router.detachGoodsQuantityAlert()
      }
    }

    override fun handleTapDismiss() {
      router.detachGoodsQuantityAlert()
    }
  }

  inner class UpdateTapHandler {
    suspend operator fun invoke() {
      presenter.didTapUpdate().collectSafeForeground {
        // When nothing is selected the tap is ignored. Otherwise both analytics calls run in
        // separate coroutines that are not awaited before listener is notified.
        currState.selectedGoodsInfo?.let { selected ->
          // tracking
          launch { analytics.trackGoodsTypeSelected(selected.goodsType) }
          launch { analytics.trackUpdateClickedEvent(params.vehicleId, selected.goodsType.name) }

          // delegate back
          listener.handleSelected(params.vehicleId, selected)
        }
      }
    }
  }

  inner class BackTapHandler {
    suspend operator fun invoke() {
      presenter.didTapBack().collectSafeForeground {
        listener.onBackTap()
      }
    }
  }

  inner class SelectionHandler {
    suspend operator fun invoke() {
      presenter.didTapGoodsType()
        .collectSafeForeground { id ->
          val current = currState.selectedGoodsInfo?.goodsType?.id
          // Example: if A is selected, a tap on B selects B with its quantity reset to Loose, and
          // a tap on A opens the quantity alert. With no selection, any tap takes the selection
          // path.
          if (current == null || id != current) {
            // apply selection
            params.goodsTypeList
              .find { it?.id == id }
              ?.let { selected ->
                // tracking
                launch { analytics.trackGoodsTypeSelectedEvent(params.vehicleId, selected.name) }
                // update selected
                reducer.updateSelected(
                  GoodsInfo2(
                    goodsType = selected,
                    goodsQuantity = OptionalText.Loose
                  )
                )
              }
          } else {
            // spawn quantity picker
            currState.selectedGoodsInfo?.let { selected ->
              // tracking
              launch { analytics.trackQuantityClickedEvent(params.vehicleId, selected.goodsType.name) }
              val alertParams = TellaRenParams(goodsInfo = selected, vehicleId = params.vehicleId)
              // Each alert gets a new listener bound to this interactor's reducer and router.
              router.attachGoodsQuantityAlert(alertParams, AlertListenerImpl())
            }
          }
        }
    }
  }

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each handler stays suspended while it collects, so launching them separately keeps one
    // stream from blocking the others.
    launch { BackTapHandler().invoke() }
    launch { SelectionHandler().invoke() }
    launch { UpdateTapHandler().invoke() }
  }
}
