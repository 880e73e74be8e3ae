/*
 * Relays hardware back presses from the host activity to the shared edit-profile interactor: on
 * activation it drops any buffered back-press events, then collects new ones in a coroutine
 * launched through the shared interactor.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile

import app.base.activity.BaseRibActivity
import rib.Bundle2
import editprofile.EditProfileRouter
import `in`.porter.customerapp.shared.loggedin.profile.editProfile.EditProfileInteractor as EditProfileSharedInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.tax.TaxFormView

class EditProfileInteractor(
  private val interactorMP: EditProfileSharedInteractor,
  private val activity: BaseRibActivity
) : BaseInteractorForAndroid<EditProfileSharedInteractor, TaxFormView, EditProfileRouter>(interactorMP) {


  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    // Clearing the replay cache keeps a back press emitted before activation from being replayed
    // to the new collector and calling onBackPressed at once.
    activity.hardBackPressedFlow.resetReplayCache()
    interactorMP.launch {
      // Collecting a shared flow never completes on its own, so it runs in its own coroutine
      // rather than blocking didBecomeActive.
      ActivityLifeCycleEventStreamHandler()()
    }
    super.didBecomeActive(savedInstanceState)
  }

  // Forwards hardware back presses from the activity to the shared interactor.
  inner class ActivityLifeCycleEventStreamHandler {

    suspend operator fun invoke() {
      activity.hardBackPressedFlow.collect(BackPressCollector(interactor = this@EditProfileInteractor))
    }

    private inner class BackPressCollector(private val interactor: EditProfileInteractor) :
      FlowCollector<Unit> {
      override suspend fun emit(value: Unit) {
        interactor.interactorMP.onBackPressed()
      }
    }
  }
}
