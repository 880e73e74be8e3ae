/*
 * Lists the payment call-to-action states as singletons, grouping the processing, disabled and
 * document variants under sealed subclasses so a when can match a whole group or one case.
 */
package app.booking.strings

sealed class PaymentCta {

    object Enabled : PaymentCta()

    sealed class Processing : PaymentCta() {
        object Loading: Processing()

        object Retry : Processing()

        object Done: Processing()
    }

    sealed class Disabled : PaymentCta(){
        object Reason: Disabled()
        object Hidden: Disabled()
    }


    object Failed: PaymentCta()

    // The add-on item icons that the checkout view draws.
    object Cod : PaymentCta()

    object ProofOfDelivery : PaymentCta()

    sealed class Document : PaymentCta() {
        object DeliveryNote : Document()
        object SoftCopy : Document()
        object HardCopy : Document()
    }
}
