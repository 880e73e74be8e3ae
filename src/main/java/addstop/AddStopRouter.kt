/*
 * Routes the add-stop screen's children through one screen stack. Full screens are pushed and
 * popped with animation, while two alerts are shown as modals and dismissed with a back press.
 * Each attach and detach suspends until the stack's Rx transaction completes. Only the retry alert
 * is guarded by a flag: a repeated attach while it is up is ignored, and a detach when it is
 * absent does nothing.
 */
package addstop

import app.addressselection.DeepLinkListener
import app.addressselection.ZaldeRoParams
import zaldero.ZaldeRoBuilder
import app.addstop.AddStopAttachments
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopInteractor
import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView
import app.ui.binding2.AddStopBinding2
import kotlinx.coroutines.rx2.await
import app.locationdetails.LocationDetailsBuilder
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.location.contract.LocationScreenEvents
import app.lorderex.LordeRexBuilder
import alert.LordeRexParams
import alert.listener.RetryAlertListener
import core.base.BaseRouter
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import app.sheet.RalvoFenAlertParams
import draredex.DrareDexBottomBuilder
import app.teltetia.TelteTiaCallbacks
import app.teltetia.DrareDexBottomParams

class AddStopRouter(
    binding: AddStopBinding2,
    interactor: AddStopInteractor,
    component: AddStopBuilder.AddStopComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val zaldeRoBuilder: ZaldeRoBuilder,
    private val locationDetailsBuilder: LocationDetailsBuilder,
    private val ralvoFenAlertBuilder: RalvoFenAlertBuilder,
    private val lordeRexBuilder: LordeRexBuilder,
    private val drareDexBottomBuilder: DrareDexBottomBuilder,
) : BaseRouter<AddStopView, AddStopInteractor, AddStopBuilder.AddStopComponent>(
    binding.root,
    interactor,
    component,
),
    AddStopAttachments {
    /**
     * Built with this router, the view provider and vertical slide transitions. Every child below
     * shares this stack, so every pop or back press acts on whatever is on top.
     */
    val screenStack =
        screenStackFactory.createScreenStack(
            this,
            viewProvider,
            SlideTransition(SlideTransition.NavigationType.VERTICAL),
        )

    // Keeps a second retry alert from being pushed while one is shown.
    private var lordeRexAttached = false

    override suspend fun attachZaldeRo(
        params: ZaldeRoParams,
        listener: DeepLinkListener,
    ) {
        // The lambda's argument is handed to the child builder, and the child router's stack
        // property is what gets pushed.
        screenStack.pushElemAnimated { zaldeRoBuilder.build(it, params, listener).stack }.await()
    }

    override suspend fun detachZaldeRo() {
        // Pops the top element, so it must only be called while the address selection screen is
        // the topmost one.
        screenStack.popElemAnimated().await()
    }

    override suspend fun attachLocationDetails(
        params: LocationDetailsParams,
        listener: LocationDetailsListener,
    ) {
        screenStack.pushElemAnimated { locationDetailsBuilder.build(it, params, listener).screenStack }.await()
    }

    override suspend fun detachLocationDetails() {
        screenStack.popElemAnimated().await()
    }

    override suspend fun attachRalvoFenAlert(
        params: RalvoFenAlertParams,
        listener: LocationScreenEvents,
    ) {
        // Shown as a modal rather than a stacked screen, so it is removed with a back press
        // instead of a pop.
        screenStack.pushModal { ralvoFenAlertBuilder.build(it, params, listener).modal }.await()
    }

    override suspend fun detachRalvoFenAlert() {
        // handleBackPress(false) dismisses the top item, which is expected to be this alert.
        screenStack.handleBackPress(false).await()
    }

    override suspend fun attachLordeRex(
        params: LordeRexParams,
        listener: RetryAlertListener,
    ) {
        if (lordeRexAttached) {
            return
        }
        // The flag is raised before the transaction is awaited, so a second call that arrives
        // during the show animation already sees true and returns.
        val transaction = screenStack.pushModal { lordeRexBuilder.build(it, params, listener).modal }
        lordeRexAttached = true
        transaction.await()
    }

    override suspend fun detachLordeRex() {
        // Without this check, a detach with no retry alert showing would back-press some other
        // screen.
        if (lordeRexAttached) {
            screenStack.handleBackPress(false).await()
            // Cleared only after the dismissal completes, so an attach that arrives during the
            // dismiss animation is still ignored.
            lordeRexAttached = false
        }
    }

    override suspend fun attachDrareDexBottom(params: DrareDexBottomParams, callbacks: TelteTiaCallbacks) {
        // Pushed as a stacked screen and removed with popElemAnimated, the same way as the address
        // and location screens.
        screenStack.pushElemAnimated { drareDexBottomBuilder.build(it, params, callbacks).screen }.await()
    }

    override suspend fun detachDrareDexBottom() {
        screenStack.popElemAnimated().await()
    }
}
