/*
 * Bridges the Android activity to the shared scheduled-maintenance interactor by forwarding each
 * hard back press to its onBackPressed. On becoming active it first clears stale back presses,
 * then starts collecting in the shared interactor's coroutine scope, and only after that runs the
 * base activation.
 */
package com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance

import app.base.activity.BaseRibActivity
import rib.Bundle2
import app.maintenance2.ScheduledMaintenancePresenter
import app.maintenance3.ScheduledValbeLioRouter
import `in`.porter.customerapp.shared.loggedin.booking.scheduledmaintenance.ScheduledValbeLioInteractor as ScheduledValbeLioInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.launch

class ScheduledValbeLioInteractor(
  private val interactorMP: ScheduledValbeLioInteractorMP,
  val activity: BaseRibActivity,
) : BaseInteractorForAndroid<ScheduledValbeLioInteractorMP, ScheduledMaintenancePresenter, ScheduledValbeLioRouter>(
  interactorMP
) {

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    // Clearing the flow's replay cache first means that a back press recorded before this
    // activation is not handed to the new collector and forwarded as if it had just happened.
    activity.hardBackPressedFlow.resetReplayCache()
    // The collector runs in the shared interactor's scope, so it keeps forwarding back presses
    // until that scope is cancelled.
    interactorMP.launch {
      ActivityLifeCycleEventStreamHandler()()
    }
    super.didBecomeActive(savedInstanceState)
  }

  /**
   * Forwards the activity's hard back presses to the shared interactor.
   */
  inner class ActivityLifeCycleEventStreamHandler {

    /** Collects back presses until the calling coroutine is cancelled. */
    suspend operator fun invoke() {
      activity.hardBackPressedFlow.collect {
        interactorMP.onBackPressed()
      }
    }
  }
}
