/*
 * Wraps a shared multiplatform interactor for Android, handing it to the base class and deferring
 * back-press handling to it.
 */
package com.zenrevan.android.customerapp.root.webview.talberen

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor as TalbeRenWebViewInteractorMP
import app.talberen.Presenter
import app.prirovio.TalbeRenWebViewRouter

/**
 * [Interactor] responsible for driving the logic of a [TalbeRenWebViewRouter].
 */
class TalbeRenWebViewInteractor(
    interactorMP: TalbeRenWebViewInteractorMP
) : BaseInteractorForAndroid<TalbeRenWebViewInteractorMP, Presenter, TalbeRenWebViewRouter>(interactorMP) {

    private val interactor = interactorMP

    /**
     * Returns the shared interactor's answer unchanged, so whether a back press is consumed is
     * decided in shared code.
     */
    override fun handleBackPress(): Boolean {
        return interactor.handleBackPress()
    }
}
