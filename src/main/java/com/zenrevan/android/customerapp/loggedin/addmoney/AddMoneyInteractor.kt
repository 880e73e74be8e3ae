/*
 * Android-side interactor that wraps the shared multiplatform add-money interactor. On
 * resign-active it lets the platform presenter release its resources first, then runs the base
 * teardown.
 */
package com.zenrevan.android.customerapp.loggedin.addmoney

import androidx.compose.runtime.internal.StabilityInferred
import app.addmoney4.AddMoneyPlatformPresenter
import app.addmoney4.AddMoneyRouter
import `in`.porter.customerapp.shared.loggedin.addmoney.AddMoneyInteractor as MPInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class AddMoneyInteractor(
    interactorMP: MPInteractor
) : BaseInteractorForAndroid<MPInteractor, AddMoneyPlatformPresenter, AddMoneyRouter>(interactorMP) {

    /**
     * Must be assigned before willResignActive runs, or this lateinit access throws.
     */
    lateinit var platformPresenter: AddMoneyPlatformPresenter

    override fun willResignActive() {
        platformPresenter.willResignActive()
        super.willResignActive()
    }
}
