/*
 * Navigation for the PelteRex screen. Each PelteRexAttachHandler method shows or removes one child
 * flow and suspends until the matching Rx operation finishes; two modal detaches only subscribe
 * and do not wait. Children appear in three ways: as animated elements on one vertically sliding
 * screen stack, as modals on that same stack, or as routers placed into one of two container
 * swappers that attach and detach them as children of this router. Element and modal detaches pop
 * whatever is on top, so each removes its own screen only while that screen is still topmost. A
 * flag keeps the retry alert to one modal at a time.
 */
package app.pelterex

import alert.LordeRexParams
import alert.listener.RetryAlertListener
import app.addstop.AddStopListener
import app.addstop.AddStopParams
import app.bill.items.CheckoutBuilder
import app.checkout5.CheckoutParams
import app.dismiss2.DismissHandler
import app.dismiss2.FendaTraParams
import app.helper.CompletionListener
import app.helper.VehicleDetailsParams
import app.loggedin.jaltero.JalteRoBuilder
import app.location.contract.LocationScreenEvents
import app.logging6.logName
import app.maintenance3.ScheduledValbeLioBuilder
import app.valbelio.BackTapListener
import app.valbelio.ScheduledValbeLioParams
import app.nudge.analytics.PaymentListener
import app.nudge5.CustomerAppNudgeBuilder
import app.brivetor.BriveTorListener
import app.brivetor.BriveTorParams
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.lorderex.LordeRexBuilder
import app.sheet.RalvoFenAlertParams
import app.ui.binding2.PelteRexBinding
import app.ui.container.SwapperFactory
import app.vehicle3.PelteRexAttachHandler
import app.vehicledetails.VehicleDetailsBuilder
import app.jaltero.GotItListener
import app.jaltero.JalteRoParams
import app.vehicleselection.VehicleSelectionListener
import app.vehicleselection4.VehicleVariantListener
import app.vehicleselection4.VehicleVariantSelectionParams
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import booking.slots.SlotSelectionDependency
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView
import core.base.BaseRouter
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import `in`.porter.customerapp.shared.review.checkout.CheckoutScreenListener
import kotlinx.coroutines.rx2.await
import fendatra.FendaTraBuilder
import brivetor.BriveTorBuilder
import addstop.AddStopBuilder
import slotselection.SlotSelectionBuilder
import vehicle.selection.VehicleVariantSelectionBuilder
import vehicleselection.VehicleSelectionBuilder

/**
 * The view given to BaseRouter is the binding root, so the nudge, brive tor and vehicle bottom
 * sheet containers used below all live inside that layout.
 */
class PelteRexRouter(
    internal val binding: PelteRexBinding,
    interactor: PelteRexInteractor,
    component: PelteRexBuilder.PelteRexComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    swapperFactory: SwapperFactory,
    internal val briveTorBuilder: BriveTorBuilder,
    internal val ralvoFenAlertBuilder: RalvoFenAlertBuilder,
    internal val lordeRexBuilder: LordeRexBuilder,
    internal val addStopBuilder: AddStopBuilder,
    internal val vehicleSelectionBuilder: VehicleSelectionBuilder,
    internal val vehicleDetailsBuilder: VehicleDetailsBuilder,
    internal val jalteRoBuilder: JalteRoBuilder,
    internal val slotSelectionBuilder: SlotSelectionBuilder,
    internal val checkoutBuilder: CheckoutBuilder,
    internal val customerAppNudgeBuilder: CustomerAppNudgeBuilder,
    internal val scheduledValbeLioBuilder: ScheduledValbeLioBuilder,
    private val fendaTraBuilder: FendaTraBuilder,
    private val vehicleVariantSelectionBuilder: VehicleVariantSelectionBuilder,
) : BaseRouter<PelteRexView, PelteRexInteractor, PelteRexBuilder.PelteRexComponent>(
    view = binding.root,
    interactor = interactor,
    component = component,
), PelteRexAttachHandler {
    /**
     * One stack holds both pushed elements and modals for every flow below, and its pushes and
     * pops use a vertical slide transition.
     */
    val screenStack = screenStackFactory.createScreenStack(this, viewProvider,
        SlideTransition(SlideTransition.NavigationType.VERTICAL))

    /**
     * Routers swapped into the container are attached and detached as children of this router.
     */
    private val briveTorSwapper = swapperFactory.createViewRouterSwapper(
        tag = logName(),
        container = binding.briveTorContainer,
        onDetach = { detachChild(it) },
        onAttach = { attachChild(it) },
    )

    /**
     * Wired like briveTorSwapper but bound to the vehicle bottom sheet container, so each swapper
     * keeps its own current router apart from the other.
     */
    private val vehicleSelectionSwapper = swapperFactory.createViewRouterSwapper(
        tag = logName(),
        container = binding.vehicleBottomSheetContainer,
        onDetach = { detachChild(it) },
        onAttach = { attachChild(it) },
    )

    /**
     * Pushes the built router's screen as an animated element; add stop and checkout push a nested
     * screenStack instead.
     */
    override suspend fun attachFendaTraBottomSheet(
        fendaTraParams: FendaTraParams,
        dismissHandler: DismissHandler,
    ) {
        // Paired with detachFendaTraBottomSheet, which pops one element from the top of
        // the stack.
        screenStack.pushElemAnimated { fendaTraBuilder.build(it, fendaTraParams, dismissHandler).screen }
            .await()
    }

    /**
     * Removes the top element, which is the FendaTra sheet only if nothing was pushed after it,
     * and suspends until the pop completes.
     */
    override suspend fun detachFendaTraBottomSheet() {
        screenStack.popElem(true).await()
    }

    /**
     * Modal rather than element push: the builder's modal goes onto the shared stack, and the call
     * returns once the push has finished.
     */
    override suspend fun attachVehicleVariantSelection(
        vehicleVariantSelectionParams: VehicleVariantSelectionParams,
        vehicleVariantListener: VehicleVariantListener,
    ) {
        screenStack.pushModal {
            vehicleVariantSelectionBuilder.build(it, vehicleVariantSelectionParams, vehicleVariantListener).modal
        }.await()
    }

    /**
     * Only subscribes to the pop, so this returns before the modal is gone, unlike the detaches
     * that go through popModalSuspend.
     */
    override suspend fun detachVehicleVariantSelection() {
        screenStack.popModal().subscribe()
    }

    /**
     * The nudge is attached as a direct child in nudgeContainer, outside the screen stack;
     * ignoreElement drops the attached value so only completion is awaited.
     */
    override suspend fun attachCustomerAppNudge(nudgeParams: CustomerAppNudgeParams, paymentListener: PaymentListener) {
        attachChild(binding.nudgeContainer) { customerAppNudgeBuilder.build(it, nudgeParams, paymentListener) }.ignoreElement().await()
    }

    override suspend fun attachBriveTor(
        briveTorParams: BriveTorParams,
        briveTorListener: BriveTorListener,
    ) {
        // The swapper calls the lambda to build the router and attaches it as a child through the
        // onAttach callback set above.
        briveTorSwapper.setRouter { briveTorBuilder.build(it, briveTorParams, briveTorListener) }.await()
    }

    /**
     * Pushed as a modal, with locationScreenEvents handed straight to the builder;
     * detachRalvoFenAlert removes it.
     */
    override suspend fun attachRalvoFenAlert(
        ralvoFenAlertParams: RalvoFenAlertParams,
        locationScreenEvents: LocationScreenEvents,
    ) {
        screenStack.pushModal {
            ralvoFenAlertBuilder.build(it, ralvoFenAlertParams,
                locationScreenEvents).modal
        }.await()
    }

    /**
     * Awaits the pop through popModalSuspend, which removes whichever modal is currently on top.
     */
    override suspend fun detachRalvoFenAlert() {
        popModalSuspend()
    }

    /**
     * A call made while the flag is set returns at once without pushing, even while the first push
     * is still animating.
     */
    override suspend fun attachLordeRex(
        lordeRexParams: LordeRexParams,
        lordeRexListener: RetryAlertListener,
    ) {
        // Only one retry alert is shown at a time.
        if (lordeRexAttached) return

        // The flag is set in also, right after the push is requested and before it is awaited, so
        // a second caller arriving during the push already sees it.
        screenStack.pushModal { lordeRexBuilder.build(it, lordeRexParams,
            lordeRexListener).modal }.also { lordeRexAttached = true }.await()
    }

    /**
     * With no alert recorded this does nothing, so a repeated detach cannot pop some other modal;
     * the flag is cleared only after the pop completes.
     */
    override suspend fun detachLordeRex() {
        if (lordeRexAttached) {
            popModalSuspend()
            lordeRexAttached = false
        }
    }

    /**
     * Pushes the add stop router's own screenStack as a single element, nesting its screens inside
     * this stack.
     */
    override suspend fun attachAddStop(addStopParams: AddStopParams, addStopListener: AddStopListener) {
        screenStack.pushElemAnimated { addStopBuilder.build(it, addStopParams, addStopListener).screenStack }.await()
    }

    /**
     * Pops the top element, so it must run while add stop is still topmost.
     */
    override suspend fun detachAddStop() {
        screenStack.popElem(true).await()
    }

    /**
     * Vehicle selection is placed through its swapper into the bottom sheet container rather than
     * onto the screen stack; the call waits for the swap.
     */
    override suspend fun attachVehicleSelection(
        vehicleSelectionParams: VehicleSelectionParams,
        vehicleSelectionListener: VehicleSelectionListener,
    ) {
        vehicleSelectionSwapper.setRouter { vehicleSelectionBuilder.build(it, vehicleSelectionParams,
            vehicleSelectionListener) }.await()
    }

    /**
     * Shown as a modal on the shared stack and removed by detachVehicleDetails through
     * popModalSuspend.
     */
    override suspend fun attachVehicleDetails(
        vehicleDetailsParams: VehicleDetailsParams,
        completionListener: CompletionListener,
    ) {
        screenStack.pushModal { vehicleDetailsBuilder.build(it, vehicleDetailsParams, completionListener).modal }.await()
    }

    override suspend fun detachVehicleDetails() {
        popModalSuspend()
    }

    /**
     * Pushed as a modal; detachJalteRo waits for its removal through popModalSuspend.
     */
    override suspend fun attachJalteRo(jalteRoParams: JalteRoParams, gotItListener: GotItListener) {
        screenStack.pushModal { jalteRoBuilder.build(it, jalteRoParams, gotItListener).modal }.await()
    }

    override suspend fun detachJalteRo() {
        popModalSuspend()
    }

    /**
     * The dependency object is the builder's only input besides the parent argument; the built
     * modal is pushed and awaited.
     */
    override suspend fun attachSlotSelection(slotSelectionDependency: SlotSelectionDependency) {
        screenStack.pushModal { slotSelectionBuilder.build(it, slotSelectionDependency).modal }.await()
    }

    /**
     * Like detachVehicleVariantSelection, this starts the pop without waiting for it to finish.
     */
    override suspend fun detachSlotSelection() {
        screenStack.popModal().subscribe()
    }

    /**
     * As with add stop, the checkout router's nested screenStack is pushed as one animated
     * element.
     */
    override suspend fun attachCheckoutScreen(
        checkoutParams: CheckoutParams,
        checkoutScreenListener: CheckoutScreenListener,
    ) {
        screenStack.pushElemAnimated { checkoutBuilder.build(it, checkoutParams, checkoutScreenListener).screenStack }.await()
    }

    /**
     * Top-element pop; checkout must still be topmost for this to remove it.
     */
    override suspend fun detachCheckoutScreen() {
        screenStack.popElem(true).await()
    }

    /**
     * Pushes the scheduled maintenance modal, with the back tap listener passed to its builder.
     */
    override suspend fun attachScheduledMaintenance(
        scheduledValbeLioParams: ScheduledValbeLioParams,
        backTapListener: BackTapListener,
    ) {
        screenStack.pushModal {
            scheduledValbeLioBuilder.build(it, scheduledValbeLioParams, backTapListener).modal
        }.await()
    }

    /**
     * Shared by the modal detaches that wait; popModal names no target, so it removes the top
     * modal and suspends until that pop completes.
     */
    internal suspend fun popModalSuspend() {
        screenStack.popModal().await()
    }

    /**
     * True from the moment a retry alert push is requested until detachLordeRex finishes its
     * pop.
     */
    private var lordeRexAttached = false
}
