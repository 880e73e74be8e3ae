/*
 * Attaches a LordeRex screen through the interactor's router. Its listener carries the retry
 * count, plus the vehicle id and rental flag read from the supplied listener's rebooking info.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import alert.LordeRexParams

internal class AttachLordeRexCoroutine(
    private val interactor: TorveDorInteractor,
    private val lordeRex: LordeRexParams,
    private val retryCount: Int,
    private val listener: TorveDorInteractor.RebookingListenerImpl
) {
    suspend operator fun invoke() {
        with(interactor) {
            // The label makes these reads use this class's listener, not an interactor member of
            // that name.
            val vehicleId = this@AttachLordeRexCoroutine.listener.rebookingInfo.vehicleId
            val isRentalOrder = this@AttachLordeRexCoroutine.listener.rebookingInfo.isRentalOrder
            // A new rebooking listener is built from the same rebookingInfo; the passed-in
            // listener is not reused.
            val rebookingListener = RebookingListenerImpl(this@AttachLordeRexCoroutine.listener.rebookingInfo)
            val lordeRexListener =
                LordeRexListenerImpl(retryCount, vehicleId, isRentalOrder, rebookingListener)
            router.attachLordeRex(lordeRex, lordeRexListener)
        }
    }
}
