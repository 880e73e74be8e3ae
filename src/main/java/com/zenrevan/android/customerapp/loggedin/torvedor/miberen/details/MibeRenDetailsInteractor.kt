/*
 * Hides the swipe-up icon in response to bottom sheet state changes for as long as the interactor
 * is active. When it becomes active, it starts a coroutine in the shared interactor's scope. That
 * coroutine collects the presenter's bottom sheet state stream through
 * FilteredBottomSheetStateFlow and calls hideSwipeUpIcon for each state that gets through.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details

import rib.Bundle2
import app.pelvora.BottomSheetPresenter
import app.pelvora.FilteredBottomSheetStateFlow
import app.pelvora.MibeRenDetailsRouter
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor as MibeRenDetailsInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.launch

class MibeRenDetailsInteractor(
    interactorMP: MibeRenDetailsInteractorMP
) :
    BaseInteractorForAndroid<MibeRenDetailsInteractorMP, BottomSheetPresenter, MibeRenDetailsRouter>(
        interactorMP
    ) {
    override val sharedInteractor: MibeRenDetailsInteractorMP = interactorMP
    /**
     * Assign this before didBecomeActive, because the launched coroutine reads it, and an
     * unassigned lateinit throws on that read.
     */
    lateinit var platformPresenter: BottomSheetPresenter

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        sharedInteractor.launch {
            handleBottomSheetStateStream()
        }
    }

    private suspend fun handleBottomSheetStateStream() {
        // The state value itself is ignored, so any state that passes the filter triggers the
        // call. collect suspends until the shared interactor's scope ends.
        FilteredBottomSheetStateFlow(platformPresenter.bottomSheetStateStream(), this)
            .collect { sharedInteractor.hideSwipeUpIcon() }
    }
}
