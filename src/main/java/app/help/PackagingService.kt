/*
 * Holds the display values for a packaging service offer as an immutable model under a sealed
 * base, so code that switches on PackagingService handles a single case. Equality, hashing and the
 * string form all use the same nine constructor fields, so two models built from equal values
 * compare equal and hash alike.
 */
package app.help

sealed class PackagingService {
    class PackagingServiceVM(
        val title: String,
        val subtitle: String,
        val serviceType: String,
        val amount: String,
        val addCtaLabel: String,
        val successTitle: String,
        val undoMessage: String,
        val undoCtaTitle: String,
        val isSuccessLayoutVisible: Boolean
    ) : PackagingService() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact PackagingServiceVM type, so no other PackagingService value is
            // ever equal to this one.
            if (other !is PackagingServiceVM) return false
            return title == other.title &&
                subtitle == other.subtitle &&
                serviceType == other.serviceType &&
                amount == other.amount &&
                addCtaLabel == other.addCtaLabel &&
                successTitle == other.successTitle &&
                undoMessage == other.undoMessage &&
                undoCtaTitle == other.undoCtaTitle &&
                isSuccessLayoutVisible == other.isSuccessLayoutVisible
        }

        override fun hashCode(): Int {
            // Each step multiplies the running value by 31 before adding the next field's hash, so
            // the field order affects the result. On the JVM, the final Boolean adds 1231 when
            // true and 1237 when false.
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + serviceType.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + addCtaLabel.hashCode()
            result = 31 * result + successTitle.hashCode()
            result = 31 * result + undoMessage.hashCode()
            result = 31 * result + undoCtaTitle.hashCode()
            result = 31 * result + isSuccessLayoutVisible.hashCode()
            return result
        }

        override fun toString(): String {
            return "PackagingServiceVM(title=$title, subtitle=$subtitle, serviceType=$serviceType, amount=$amount, " +
                    "addCtaLabel=$addCtaLabel, successTitle=$successTitle, undoMessage=$undoMessage, undoCtaTitle=$undoCtaTitle, " +
                    "isSuccessLayoutVisible=$isSuccessLayoutVisible)"
        }
    }
}
