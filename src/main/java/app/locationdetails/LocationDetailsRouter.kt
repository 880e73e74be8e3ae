/*
 * Routes the location details screen's child UI on one vertical-slide screen stack. Contacts,
 * search location and the DrareDex sheet are pushed as animated screens, and the RalvoFen error
 * and LordeRex retry alerts as modals. The bottom sheet is different: it is attached as a child
 * router inside the binding's bottom container. Stack attaches and detaches suspend until the Rx
 * operation completes. Most detaches send an unanimated back press, while search location is
 * popped with animation. A flag keeps the retry alert from being pushed twice.
 */
package app.locationdetails

import alert.listener.RetryAlertListener as LordeRexListener
import alert.LordeRexParams
import app.teltetia.TelteTiaCallbacks
import app.teltetia.DrareDexBottomParams
import app.locationdetails3.LocationDetailsBottomCallbacks
import app.locationdetails3.LocationDetailsBottomParams
import contacts.ContactPickerListener
import contacts.ContactsParams
import contacts.di.ContactsBuilder
import converters.InteractorConverter
import app.location.contract.LocationScreenEvents
import app.location.details.LocationDetailsViewHost
import app.locationdetails2.LocationDetailsBottomBuilder
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.lorderex.LordeRexBuilder
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams
import app.sheet.RalvoFenAlertParams
import app.ui.binding2.LocationDetailsBinding
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import searchlocation.SearchLocationBuilder
import draredex.DrareDexBottomBuilder

class LocationDetailsRouter(
    private val binding: LocationDetailsBinding,
    interactor: LocationDetailsInteractor,
    component: LocationDetailsBuilder.LocationDetailsComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val locationDetailsBottomBuilder: LocationDetailsBottomBuilder,
    private val searchLocationBuilderV2: SearchLocationBuilder,
    private val contactsBuilder: ContactsBuilder,
    private val ralvoFenAlertBuilder: RalvoFenAlertBuilder,
    private val lordeRexBuilder: LordeRexBuilder,
    private val drareDexBottomBuilder: DrareDexBottomBuilder
) : BaseRouter<LocationDetailsView, LocationDetailsInteractor,
        LocationDetailsBuilder.LocationDetailsComponent>(binding.root, interactor,
    component),
    LocationDetailsViewHost {

    /**
     * Stops retry alerts from stacking. It is set as soon as the push is issued and cleared only
     * by detachLordeRex.
     */
    private var _isLordeRexAttached = false

    /**
     * Every stack push and detach below uses this one stack, and the vertical slide transition
     * applies to its animated pushes and pops.
     */
    val screenStack = screenStackFactory.createScreenStack(
        this,
        viewProvider,
        SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    override suspend fun attachContacts(params: ContactsParams, listener: ContactPickerListener) {
        screenStack.pushElemAnimated {
            contactsBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener,
            ).screen
        }.await()
    }

    override suspend fun attachLocationDetailsBottom(
        params: LocationDetailsBottomParams,
        callbacks: LocationDetailsBottomCallbacks
    ) {

        // Unlike the stack attaches, this one does not await. The attach stream is converted
        // through InteractorConverter with this router's interactor, then subscribed and left
        // running.
        attachChild(
            parentView = binding.locationDetailsBottomContainer,
            routerSupplier = {
                locationDetailsBottomBuilder.build(
                    parentViewGroup = it,
                    params = params,
                    listener = callbacks,
                )
            }
        ).`as`(
            InteractorConverter(this.interactor)
        ).subscribe()
    }

    override suspend fun attachRalvoFenErrorAlert(
        params: RalvoFenAlertParams,
        events: LocationScreenEvents
    ) {
        // Modal push, removed by detachRalvoFenErrorAlert through the stack's back
        // handling.
        screenStack.pushModal {
            ralvoFenAlertBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = events
            ).modal
        }.await()
    }

    override suspend fun  attachLordeRex(params: LordeRexParams, listener: LordeRexListener) {
        // A second call while the alert is up returns at once, so the listener passed with that
        // call is never used.
        if (_isLordeRexAttached) return

        // The flag is set as soon as the push is issued, before await, so a call that arrives
        // while the push is still running is also rejected.
        screenStack.pushModal {
            lordeRexBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener,
            ).modal
        }.also { _isLordeRexAttached = true }.await()
    }

    override suspend fun attachSearchLocationV2(
        params: SearchLocationParams,
        listener: SearchLocationListener
    ) {
        screenStack.pushElemAnimated {
            searchLocationBuilderV2.build(
                parentViewGroup = it,
                params = params,
                listener = listener,
            ).screenStack
        }.await()
    }

    override suspend fun attachDrareDexBottom(
        params: DrareDexBottomParams,
        callbacks: TelteTiaCallbacks,
    ) {
        screenStack.pushElemAnimated {
            drareDexBottomBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = callbacks,
            ).screen
        }.await()
    }

    /**
     * The detach methods share this helper. It sends an unanimated back press and suspends until
     * it finishes, so which element leaves depends on what is on top at that moment.
     */
    suspend fun handleBackPressAwait() {
        screenStack.handleBackPress(animated = false).await()
    }

    override suspend fun detachContacts() {
        handleBackPressAwait()
    }

    override suspend fun detachRalvoFenErrorAlert() {
        handleBackPressAwait()
    }

    /**
     * Nothing happens unless the retry alert was pushed, which stops a stray call from backing out
     * some other screen. The flag is cleared only after the back press completes.
     */
    override suspend fun detachLordeRex() {
        if (_isLordeRexAttached) {
            handleBackPressAwait()
            _isLordeRexAttached = false
        }
    }

    /**
     * Unlike the other detaches, this pops the top element with animation instead of sending a
     * back press.
     */
    override suspend fun detachSearchLocationV2() {
        screenStack.popElemAnimated().await()
    }

    /**
     * This is the same back press as handleBackPressAwait, written out inline.
     */
    override suspend fun detachDrareDexBottom() {
        screenStack.handleBackPress(animated = false).await()
    }
}
