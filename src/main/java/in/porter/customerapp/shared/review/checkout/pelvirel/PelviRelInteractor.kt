/*
 * Forwards a bottom sheet's view events to upsell callbacks, while the base interactor receives
 * the store, mapper, locale values, view and params. Once active, it starts one background
 * coroutine per presenter event flow. Each coroutine hands every emission to the listener on the
 * foreground.
 */
package `in`.porter.customerapp.shared.review.checkout.pelvirel

import addons.AddOnsSheetView
import addons.AwarenessBottomSheetMapper
import addons.AwarenessBottomSheetState
import app.connectivity.state.AwarenessState
import app.connectivity.state.ConnectivityStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.calvalio.di.PelviRelParams
import app.calvalio.di.UpsellCallbacks
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import landania.ViewModelDispatchers

class PelviRelInteractor(
  dispatchers: ViewModelDispatchers,
  exceptionHandler: InteractorCoroutineExceptionHandler,
  appLanguageRepo: LocaleSettings,
  reducer: ConnectivityStore,
  vmMapper: AwarenessBottomSheetMapper,
  private val presenter: AddOnsSheetView,
  params: PelviRelParams,
  private val listener: UpsellCallbacks,
) : BaseStateVMInteractor<PelviRelParams, AwarenessState, AwarenessBottomSheetState>(
  dispatchers,
  exceptionHandler,
  reducer,
  vmMapper,
  appLanguageRepo.values,
  presenter,
  params
) {

  /**
   * Each handler gets its own coroutine because collecting a flow suspends until that flow ends,
   * so calling them one after another would keep later handlers from ever starting.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launchSafeBackground { OnCloseHandler().invoke() }
    launchSafeBackground { OnCollapsedHandler().invoke() }
    launchSafeBackground { OnAddRalvaTixTapHandler().invoke() }
    launchSafeBackground { OnAddSpotServiceTapHandler().invoke() }
  }

  /**
   * This and OnCollapsedHandler both end in onDismissOrCollapsed, so the listener cannot tell a
   * close tap from a collapse.
   */
  inner class OnCloseHandler {
    suspend operator fun invoke() {
      val flow = presenter.didTapCloseBtn()
      flow.collectSafeForeground {
        listener.onDismissOrCollapsed()
      }
    }
  }

  inner class OnCollapsedHandler {
    suspend operator fun invoke() {
      val flow = presenter.didCollapsed()
      flow.collectSafeForeground {
        listener.onDismissOrCollapsed()
      }
    }
  }

  /**
   * Every emission, repeats included, calls the listener once; duplicate taps are not filtered
   * here.
   */
  inner class OnAddRalvaTixTapHandler {
    suspend operator fun invoke() {
      val flow = presenter.didTapAddRalvaTix()
      flow.collectSafeForeground {
        listener.onAddRalvaTixTap()
      }
    }
  }

  inner class OnAddSpotServiceTapHandler {
    suspend operator fun invoke() {
      val flow = presenter.didTapAddSpotService()
      flow.collectSafeForeground {
        listener.onAddSpotServiceTap()
      }
    }
  }
}
