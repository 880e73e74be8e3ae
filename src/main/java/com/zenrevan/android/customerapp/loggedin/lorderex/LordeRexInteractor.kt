/*
 * Bridges a shared interactor to the activity's back button: on activation it clears cached back
 * presses, starts a coroutine in the shared interactor's scope that collects the hard back press
 * flow, then runs the base activation.
 */
package com.zenrevan.android.customerapp.loggedin.lorderex

import rib.Bundle2
import alert.Dismissible
import app.base.activity.BaseRibActivity
import `in`.porter.customerapp.shared.loggedin.lorderex.LordeRexInteractor as SharedLordeRexInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.lorderex.LordeRexRouter

@ExperimentalCoroutinesApi
class LordeRexInteractor(
  private val interactorMP: SharedLordeRexInteractor,
  private val activity: BaseRibActivity
) : BaseInteractorForAndroid<SharedLordeRexInteractor, Dismissible, LordeRexRouter>(interactorMP) {

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    // Clearing the replay cache keeps a back press emitted before activation from reaching the new
    // collector at once.
    activity.hardBackPressedFlow.resetReplayCache()

    // Collecting suspends while the flow stays open, so it runs in its own coroutine rather than
    // blocking activation.
    interactorMP.launch {
      ActivityLifeCycleEventStreamHandler().invoke()
    }
    super.didBecomeActive(savedInstanceState)
  }

  inner class ActivityLifeCycleEventStreamHandler {

    suspend operator fun invoke() {
      // Hard back press
      activity.hardBackPressedFlow.collect(BackPressCollector(this@LordeRexInteractor))
    }

    private inner class BackPressCollector(
      private val interactor: LordeRexInteractor
    ) : FlowCollector<Unit> {
      /**
       * Each emitted Unit becomes exactly one onBackPressed call on the shared interactor.
       */
      override suspend fun emit(value: Unit) {
        interactor.interactorMP.onBackPressed()
      }
    }
  }
}
