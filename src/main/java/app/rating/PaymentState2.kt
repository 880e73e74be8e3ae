/*
 * Models four mutually exclusive payment states as a sealed hierarchy, so a when over
 * PaymentState2 can cover every case without an else branch. Each state is an immutable holder of
 * strings compared by value. Its equals checks the exact subclass first and then each field, and
 * its hashCode folds the same fields with a 31 multiplier, so equal states hash alike. Amounts are
 * kept as text, which makes equality textual: "10" and "10.00" count as different states.
 */
package app.rating

sealed class PaymentState2 {

    /**
     * Only this state holds an amountPaid value; the other three hold a remainingAmount instead.
     */
    class FullPayment(val amountPaidText: String, val amountPaid: String) : PaymentState2() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // Each subclass is final, so this type check keeps equality symmetric and makes states
            // of different subclasses unequal even when their strings match.
            if (other !is FullPayment) return false

            if (amountPaidText != other.amountPaidText) return false
            if (amountPaid != other.amountPaid) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in the order equals compares them, so the result is 31 *
            // amountPaidText.hashCode() + amountPaid.hashCode(), wrapping silently on Int
            // overflow.
            var result = amountPaidText.hashCode()
            result = 31 * result + amountPaid.hashCode()
            return result
        }

        override fun toString(): String {
            // The printed label is FullAmountPaidVM rather than FullPayment, and each of the other
            // states likewise prints its own VM label.
            return "FullAmountPaidVM(amountPaidText=$amountPaidText, amountPaid=$amountPaid)"
        }
    }


    /**
     * Carries both sides of a split payment, meaning what was paid and what remains, plus the
     * label for the pay action.
     */
    class PartialPayment(
        val amountPaidText: String,
        val remainingAmountToBePaidTxt: String,
        val remainingAmount: String,
        val payCTALabel: String
    ) :
        PaymentState2() {


        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PartialPayment) return false

            if (amountPaidText != other.amountPaidText) return false
            if (remainingAmountToBePaidTxt != other.remainingAmountToBePaidTxt) return false
            if (remainingAmount != other.remainingAmount) return false
            if (payCTALabel != other.payCTALabel) return false

            return true
        }

        override fun hashCode(): Int {
            var result = amountPaidText.hashCode()
            result = 31 * result + remainingAmountToBePaidTxt.hashCode()
            result = 31 * result + remainingAmount.hashCode()
            result = 31 * result + payCTALabel.hashCode()
            return result
        }

        override fun toString(): String {
            return "PartialPaymentVM(amountPaidText=$amountPaidText, remainingAmountToBePaidTxt=$remainingAmountToBePaidTxt, remainingAmount=$remainingAmount, payCTALabel=$payCTALabel)"
        }
    }

    /**
     * paymentModeText is the only nullable field among the four states, and two NoPayment values
     * with null modes and otherwise equal fields are equal.
     */
    class NoPayment(
        val remainingAmountToBePaidTxt: String,
        val remainingAmount: String,
        val paymentModeText: String?,
        val payCTALabel: String
    ) :
        PaymentState2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is NoPayment) return false

            if (remainingAmountToBePaidTxt != other.remainingAmountToBePaidTxt) return false
            if (remainingAmount != other.remainingAmount) return false
            if (paymentModeText != other.paymentModeText) return false
            if (payCTALabel != other.payCTALabel) return false

            return true
        }

        override fun hashCode(): Int {
            var result = remainingAmountToBePaidTxt.hashCode()
            result = 31 * result + remainingAmount.hashCode()
            // A null paymentModeText contributes 0 here, which matches equals, where null equals
            // null.
            result = 31 * result + (paymentModeText?.hashCode() ?: 0)
            result = 31 * result + payCTALabel.hashCode()
            return result
        }

        override fun toString(): String {
            return "NoPaymentVM(remainingAmountToBePaidTxt=$remainingAmountToBePaidTxt, remainingAmount=$remainingAmount, paymentModeText=$paymentModeText, payCTALabel=$payCTALabel)"
        }
    }

    /**
     * Unlike NoPayment, this state requires the payment mode, and it carries cashPaymentMsg where
     * the others carry a pay action label.
     */
    class FullPaymentViaCash(
        val remainingAmountToBePaidTxt: String,
        val remainingAmount: String,
        val paymentModeText: String,
        val cashPaymentMsg: String
    ) :
        PaymentState2() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is FullPaymentViaCash) return false

            if (remainingAmountToBePaidTxt != other.remainingAmountToBePaidTxt) return false
            if (remainingAmount != other.remainingAmount) return false
            if (paymentModeText != other.paymentModeText) return false
            if (cashPaymentMsg != other.cashPaymentMsg) return false

            return true
        }

        override fun hashCode(): Int {
            var result = remainingAmountToBePaidTxt.hashCode()
            result = 31 * result + remainingAmount.hashCode()
            result = 31 * result + paymentModeText.hashCode()
            result = 31 * result + cashPaymentMsg.hashCode()
            return result
        }

        override fun toString(): String {
            return "FullAmountPaidViaCashVM(remainingAmountToBePaidTxt=$remainingAmountToBePaidTxt, remainingAmount=$remainingAmount, paymentModeText=$paymentModeText, cashPaymentMsg=$cashPaymentMsg)"
        }
    }
}
