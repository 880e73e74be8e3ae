/*
 * Groups six parts of an order-rating view into one immutable value: header, amount payable,
 * payment state, rating, rating reasons and submit action. RateOrder's equals and hashCode
 * delegate to each part in turn, and each nested class compares its own fields the same way. Two
 * RateOrder values are therefore equal only when every nested field matches, and equal values
 * always hash alike.
 */
package app.rating

/**
 * paymentStatusVM may be any PaymentState2 subclass, and its equality includes the subclass.
 * Changing NoPayment to FullPaymentViaCash therefore changes the RateOrder even when the strings
 * are identical.
 */
class RateOrder(
    val headerVM: Header,
    val amountPayableVM: AmountPayable,
    val paymentStatusVM: PaymentState2,
    val ratingVM: Rating,
    val ratingOptionsVM: RatingOptions,
    val submitActionVM: SubmitAction
) {
    class Header(
        val titleText: String,
        val toAddressText: String,
        val dateTimeTxt: String,
        val skipBtnText: String
    ){

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Header) return false

            if (titleText != other.titleText) return false
            if (toAddressText != other.toAddressText) return false
            if (dateTimeTxt != other.dateTimeTxt) return false
            if (skipBtnText != other.skipBtnText) return false

            return true
        }

        override fun hashCode(): Int {
            var result = titleText.hashCode()
            result = 31 * result + toAddressText.hashCode()
            result = 31 * result + dateTimeTxt.hashCode()
            result = 31 * result + skipBtnText.hashCode()
            return result
        }

        override fun toString(): String {
            return "HeaderVM(titleText=$titleText, toAddressText=$toAddressText, dateTimeTxt=$dateTimeTxt, skipBtnText=$skipBtnText)"
        }
    }


    /**
     * ratingErrorText and showRatingError both take part in equality, so two values with the flag
     * off still differ when their error texts differ.
     */
    class Rating(
        val driverFeedbackText: String,
        val driverName: String,
        val rating: Float,
        val ratingErrorText: String,
        val showRatingError: Boolean
    ){

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Rating) return false

            if (driverFeedbackText != other.driverFeedbackText) return false
            if (driverName != other.driverName) return false
            // compareTo rather than == gives Float a total order: NaN equals NaN, while 0.0f and
            // -0.0f differ. Float.hashCode below also tells the two zeros apart and gives every
            // NaN the same hash, so the two methods agree.
            if (rating.compareTo(other.rating) != 0) return false
            if (ratingErrorText != other.ratingErrorText) return false
            if (showRatingError != other.showRatingError) return false

            return true
        }

        override fun hashCode(): Int {
            var result = driverFeedbackText.hashCode()
            result = 31 * result + driverName.hashCode()
            // The Float is hashed by its bits, so for example 1.0f contributes 1065353216.
            result = 31 * result + rating.hashCode()
            result = 31 * result + ratingErrorText.hashCode()
            result = 31 * result + showRatingError.hashCode()
            return result
        }

        override fun toString(): String {
            return "RatingVM(driverFeedbackText=$driverFeedbackText, driverName=$driverName, rating=$rating, ratingErrorText=$ratingErrorText, showRatingError=$showRatingError)"
        }
    }


    /**
     * prideFenUsedText and fareUpdatedText are nullable and may be absent; all other fields are
     * required text.
     */
    class AmountPayable(
        val prideFenUsedText: String?,
        val amountPayableText: String,
        val amountPayableSideSubText: String,
        val amountPayable: String,
        val fareUpdatedText: String?,
        val billDetailsLabel: String
    ){

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AmountPayable) return false

            // Kotlin's != on nullable strings treats two nulls as equal and null versus text as
            // unequal, which matches the 0 hash for null.
            if (prideFenUsedText != other.prideFenUsedText) return false
            if (amountPayableText != other.amountPayableText) return false
            if (amountPayableSideSubText != other.amountPayableSideSubText) return false
            if (amountPayable != other.amountPayable) return false
            if (fareUpdatedText != other.fareUpdatedText) return false
            if (billDetailsLabel != other.billDetailsLabel) return false

            return true
        }

        override fun hashCode(): Int {
            // A null prideFenUsedText starts the hash at 0. A null fareUpdatedText likewise
            // adds 0 at its step.
            var result = prideFenUsedText?.hashCode() ?: 0
            result = 31 * result + amountPayableText.hashCode()
            result = 31 * result + amountPayableSideSubText.hashCode()
            result = 31 * result + amountPayable.hashCode()
            result = 31 * result + (fareUpdatedText?.hashCode() ?: 0)
            result = 31 * result + billDetailsLabel.hashCode()
            return result
        }

        override fun toString(): String {
            return "AmountPayableVM(prideFenUsedText=$prideFenUsedText, amountPayableText=$amountPayableText, amountPayableSideSubText=$amountPayableSideSubText, amountPayable=$amountPayable, fareUpdatedText=$fareUpdatedText, billDetailsLabel=$billDetailsLabel)"
        }
    }


    /**
     * ratingOptionsVisibility takes part in equality, so hiding the options changes the value even
     * when the reasons list is unchanged.
     */
    class RatingOptions(
        val ratingOptionsTitle: String,
        val ratingReasonsVM: List<RatingReason2>,
        val ratingOptionsVisibility: Boolean,
        val ratingHint: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RatingOptions) return false

            if (ratingOptionsTitle != other.ratingOptionsTitle) return false
            // List equality checks element by element, in order, through RatingReason2.equals. The
            // same reasons in a different order, or one reason with isSelected flipped, make the
            // options unequal.
            if (ratingReasonsVM != other.ratingReasonsVM) return false
            if (ratingOptionsVisibility != other.ratingOptionsVisibility) return false
            if (ratingHint != other.ratingHint) return false

            return true
        }

        override fun hashCode(): Int {
            var result = ratingOptionsTitle.hashCode()
            // The list hash is order-dependent too and is built from each RatingReason2.hashCode,
            // which keeps it in line with the comparison above.
            result = 31 * result + ratingReasonsVM.hashCode()
            result = 31 * result + ratingOptionsVisibility.hashCode()
            result = 31 * result + ratingHint.hashCode()
            return result
        }

        override fun toString(): String {
            return "RatingOptionsVM(ratingOptionsTitle=$ratingOptionsTitle, ratingReasonsVM=$ratingReasonsVM, ratingOptionsVisibility=$ratingOptionsVisibility, ratingHint=$ratingHint)"
        }

        /**
         * All fields are val, so marking a reason selected means building a new instance with
         * isSelected true.
         */
        class RatingReason2(
            val id:Int,
            val name: String,
            val isSelected: Boolean
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is RatingReason2) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (isSelected != other.isSelected) return false

                return true
            }

            override fun hashCode(): Int {
                // Int.hashCode is the value itself, so an id of 3 starts the hash at 3 before name
                // and isSelected are folded in.
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + isSelected.hashCode()
                return result
            }

            override fun toString(): String {
                return "RatingReasonVM(id=$id, name=$name, isSelected=$isSelected)"
            }
        }
    }


    /**
     * Visibility and enablement are separate flags, so the button can be visible but disabled.
     */
    class SubmitAction(
        val buttonText: String,
        val submitButtonVisibility: Boolean,
        val enableSubmitButton: Boolean
    ){

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SubmitAction) return false

            if (buttonText != other.buttonText) return false
            if (submitButtonVisibility != other.submitButtonVisibility) return false
            if (enableSubmitButton != other.enableSubmitButton) return false

            return true
        }

        override fun hashCode(): Int {
            // Boolean hashes are 1231 for true and 1237 for false. With both flags true the steps
            // are h = buttonText.hashCode(), then 31*h + 1231, then 31*(31*h + 1231) + 1231.
            var result = buttonText.hashCode()
            result = 31 * result + submitButtonVisibility.hashCode()
            result = 31 * result + enableSubmitButton.hashCode()
            return result
        }

        override fun toString(): String {
            return "SubmitActionVM(buttonText=$buttonText, submitButtonVisibility=$submitButtonVisibility, enableSubmitButton=$enableSubmitButton)"
        }
    }

    /**
     * Parts are compared in declaration order and the check stops at the first mismatch, so a
     * header difference returns before the deeper comparisons run.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RateOrder) return false

        if (headerVM != other.headerVM) return false
        if (amountPayableVM != other.amountPayableVM) return false
        if (paymentStatusVM != other.paymentStatusVM) return false
        if (ratingVM != other.ratingVM) return false
        if (ratingOptionsVM != other.ratingOptionsVM) return false
        if (submitActionVM != other.submitActionVM) return false

        return true
    }

    /**
     * The six part hashes are combined in the same order as in equals, so any change that alters a
     * part's hash changes this one too.
     */
    override fun hashCode(): Int {
        var result = headerVM.hashCode()
        result = 31 * result + amountPayableVM.hashCode()
        result = 31 * result + paymentStatusVM.hashCode()
        result = 31 * result + ratingVM.hashCode()
        result = 31 * result + ratingOptionsVM.hashCode()
        result = 31 * result + submitActionVM.hashCode()
        return result
    }

    override fun toString(): String {
        // Each nested part prints through its own toString, so the output nests labels such as
        // HeaderVM(...) inside RateOrderVM(...).
        return "RateOrderVM(headerVM=$headerVM, amountPayableVM=$amountPayableVM, paymentStatusVM=$paymentStatusVM, ratingVM=$ratingVM, ratingOptionsVM=$ratingOptionsVM, submitActionVM=$submitActionVM)"
    }
}
