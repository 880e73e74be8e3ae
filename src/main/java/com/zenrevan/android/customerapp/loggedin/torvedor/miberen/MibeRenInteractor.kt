/*
 * Wraps the shared MibeRenInteractor for Android through BaseInteractorForAndroid, using a MapView
 * presenter and MibeRenRouter. The platform presenter sees willResignActive before the base class
 * does.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import androidx.compose.runtime.internal.StabilityInferred
import app.melriro.MapView

@StabilityInferred(parameters = 0)
class MibeRenInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor,
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor, MapView, MibeRenRouter>(
    interactorMP = interactorMP,
) {

    interface MibeRenPlatformPresenter : MapView {
        fun willResignActive()
    }

    /**
     * If this lateinit property is never assigned, willResignActive throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mibeRenPlatformPresenter: MibeRenPlatformPresenter

    override fun willResignActive() {
        mibeRenPlatformPresenter.willResignActive()
        super.willResignActive()
    }

}
