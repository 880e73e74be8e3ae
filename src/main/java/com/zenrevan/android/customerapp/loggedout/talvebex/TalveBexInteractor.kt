/*
 * Hands back presses to an attached web view first, and detaches it in a coroutine launched on the
 * shared interactor once the web view cannot handle them.
 */
package com.zenrevan.android.customerapp.loggedout.talvebex

import `in`.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor as SharedTalveBexInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.talvebex.TalveBexRouter
import app.consent4.ConsentScreenEvents
import kotlinx.coroutines.launch

class TalveBexInteractor(
    private val interactorMP: SharedTalveBexInteractor,
) : BaseInteractorForAndroid<SharedTalveBexInteractor, ConsentScreenEvents, TalveBexRouter>(
    interactorMP = interactorMP,
) {

    /**
     * Returns false only when no web view is attached; otherwise the press is always consumed.
     */
    override fun handleBackPress(): Boolean {
        val webViewRouter = router.webViewRouter ?: return false
        val canHandle = webViewRouter.handleBackPress()
        if (!canHandle) {
            interactorMP.launch {
                router.detachWebView()
            }
        }
        return true
    }
}
