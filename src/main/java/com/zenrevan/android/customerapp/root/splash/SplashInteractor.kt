/*
 * Adapts the shared splash interactor for Android and, as the staging picker listener, passes
 * query parameters on to the shared init handler.
 */
package com.zenrevan.android.customerapp.root.splash

import `in`.porter.customerapp.shared.root.splash.SplashInteractor as SharedSplashInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.launch
import splash.SplashRouter
import splash.StagingPickerListener
import app.splash3.SplashAnimationView

class SplashInteractor(val splashInteractorMP: SharedSplashInteractor) :
    BaseInteractorForAndroid<SharedSplashInteractor, SplashAnimationView, SplashRouter>(splashInteractorMP),
    StagingPickerListener {
    override fun addStagingPickerInfo(queryParams: String) {
        // The update runs in a coroutine launched on the shared interactor, so this call returns
        // without waiting for the staging value to be stored.
        splashInteractorMP.launch {
            splashInteractorMP.InitHandler().updateStagingValue(queryParams)
        }
    }
}
