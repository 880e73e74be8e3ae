/*
 * Connects the activity's hardware back presses to the shared alert interactor. On activation it
 * clears any press the stream is still holding for replay, then collects the stream in the shared
 * interactor's scope and calls onBackPressed for each press.
 */
package com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert

import `in`.porter.customerapp.shared.loggedin.ralvofenAlert.RalvoFenAlertInteractor as RalvoFenAlertInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import booking.porterserviceunavailablealert.RalvoFenAlertRouter
import app.base.activity.BaseRibActivity
import app.sheet.SheetDismissController
import rib.Bundle2

@ExperimentalCoroutinesApi
class RalvoFenAlertInteractor(
    private val interactorMP: RalvoFenAlertInteractorMP,
    private val activity: BaseRibActivity
) : BaseInteractorForAndroid<RalvoFenAlertInteractorMP, SheetDismissController,
    RalvoFenAlertRouter>(interactorMP) {

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        // Clearing the replay cache first keeps a press made before this screen was active from
        // reaching the new collector and at once triggering onBackPressed.
        activity.hardBackPressedFlow.resetReplayCache()
        // A shared flow never completes, so this collection runs until the shared interactor's
        // scope is cancelled.
        interactorMP.launch { ActivityLifeCycleEventStreamHandler().invoke() }
        super.didBecomeActive(savedInstanceState)
    }

    // Forwards hardware back presses from the activity to the shared interactor.
    inner class ActivityLifeCycleEventStreamHandler {
        suspend operator fun invoke() {
            activity.hardBackPressedFlow.collect {
                interactorMP.onBackPressed()
            }
        }
    }
}
