/*
 * Android side of a consent bottom sheet that sends the activity's hardware back presses to the
 * shared interactor. On activation it clears the back-press flow's replay cache and then launches
 * a collector on the shared interactor, so only presses made after activation call onBackPressed.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet

import androidx.compose.runtime.internal.StabilityInferred
import app.base.activity.BaseRibActivity
import rib.Bundle2
import app.consent2.ConsentEvents
import app.solroza.UpdateOrderEldeNoRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@ExperimentalCoroutinesApi
class UpdateOrderEldeNoInteractor(
    val interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor,
    val activity: BaseRibActivity,
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor, ConsentEvents, UpdateOrderEldeNoRouter>(
    interactorMP
) {


    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        // A press kept in the replay cache would be delivered to the new collector straight away,
        // so it is cleared before collection starts.
        activity.hardBackPressedFlow.resetReplayCache()
        interactorMP.launch {
            // The collector runs until the shared interactor's coroutine scope ends, and each back
            // press calls onBackPressed once.
            ActivityLifeCycleEventStreamHandler().invoke()
        }
        super.didBecomeActive(savedInstanceState)
    }

    inner class ActivityLifeCycleEventStreamHandler {
        suspend operator fun invoke() {
            activity.hardBackPressedFlow.collect {
                interactorMP.onBackPressed()
            }
        }
    }
}
