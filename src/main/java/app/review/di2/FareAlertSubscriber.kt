/*
 * Runs when the fare-alert Single is subscribed. It hands the emitter and fare values to the
 * dialog before showing it, because onViewCreated reads them, and turns off cancelling by back
 * press or outside tap.
 */
package app.review.di2

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FareAlertSubscriber(
    private val dialog: FareUpdatedDialog,
    private val fareOld: Double,
    private val fareNew: Double,
    private val couponValid: Boolean
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        with(dialog) {
            this.emitter = emitter
            this.fareOld = this@FareAlertSubscriber.fareOld
            this.fareNew = this@FareAlertSubscriber.fareNew
            this.couponValid = this@FareAlertSubscriber.couponValid
            isCancelable = false
            show(activity.supportFragmentManager, "FareUpdatedAlert")
        }
    }
}
