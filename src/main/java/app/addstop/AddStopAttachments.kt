package app.addstop

import alert.LordeRexParams
import alert.listener.RetryAlertListener
import app.addressselection.DeepLinkListener
import app.addressselection.ZaldeRoParams
import app.location.contract.LocationScreenEvents
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.sheet.RalvoFenAlertParams
import app.teltetia.DrareDexBottomParams
import app.teltetia.TelteTiaCallbacks

/**
 * Attaches and detaches the child screens of the add-stop flow.
 */
interface AddStopAttachments {
    suspend fun attachZaldeRo(params: ZaldeRoParams, listener: DeepLinkListener)

    suspend fun attachLocationDetails(params: LocationDetailsParams, listener: LocationDetailsListener)

    suspend fun attachRalvoFenAlert(params: RalvoFenAlertParams, listener: LocationScreenEvents)

    suspend fun attachLordeRex(params: LordeRexParams, listener: RetryAlertListener)

    suspend fun attachDrareDexBottom(params: DrareDexBottomParams, callbacks: TelteTiaCallbacks)

    /**
     * Detach methods take no arguments. Each pairs with the attach method of the same name and
     * reverses it.
     */
    suspend fun detachZaldeRo()

    suspend fun detachLocationDetails()

    suspend fun detachRalvoFenAlert()

    suspend fun detachLordeRex()

    suspend fun detachDrareDexBottom()
}
