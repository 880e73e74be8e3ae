package app.location.details

import alert.LordeRexParams
import alert.listener.RetryAlertListener as LordeRexListener
import app.location.contract.LocationScreenEvents
import app.locationdetails3.LocationDetailsBottomCallbacks
import app.locationdetails3.LocationDetailsBottomParams
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams
import app.sheet.RalvoFenAlertParams
import app.teltetia.DrareDexBottomParams
import app.teltetia.TelteTiaCallbacks
import contacts.ContactPickerListener
import contacts.ContactsParams

/**
 * Attach and detach calls for the sheets and alerts of the location-details screen. Each one is a
 * suspend call.
 */
interface LocationDetailsViewHost {
    /**
     * Both params and callbacks are required. The callbacks receive the bottom sheet's events.
     */
    suspend fun attachLocationDetailsBottom(
        locationDetailsBottomParams: LocationDetailsBottomParams,
        locationDetailsBottomCallbacks: LocationDetailsBottomCallbacks
    )

    suspend fun attachLordeRex(lordeRexParams: LordeRexParams, lordeRexListener: LordeRexListener)

    suspend fun attachContacts(contactsParams: ContactsParams, contactPickerListener: ContactPickerListener)

    suspend fun attachSearchLocationV2(searchLocationParams: SearchLocationParams, searchLocationCallback: SearchLocationListener)

    /**
     * Each detach call pairs with the attach call of the same name.
     */
    suspend fun detachDrareDexBottom()

    suspend fun attachDrareDexBottom(fareBottomParams: DrareDexBottomParams, telteTiaCallbacks: TelteTiaCallbacks)

    suspend fun detachRalvoFenErrorAlert()

    suspend fun detachLordeRex()

    suspend fun detachContacts()

    /**
     * This alert reports through LocationScreenEvents rather than a dedicated listener type.
     */
    suspend fun attachRalvoFenErrorAlert(alertParams: RalvoFenAlertParams, eventListener: LocationScreenEvents)

    suspend fun detachSearchLocationV2()
}
