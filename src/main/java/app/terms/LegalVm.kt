/*
 * Carries the legal screen's title, two optional link labels and a divider flag. Equality compares
 * all four fields, and hashing is kept consistent with it.
 */
package app.terms

class LegalVm(
    val title: String,
    val termsAndConditionsLabel: String?,
    val privacyPolicyLabel: String?,
    val showDivider: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegalVm) return false

        if (title != other.title) return false
        if (termsAndConditionsLabel != other.termsAndConditionsLabel) return false
        if (privacyPolicyLabel != other.privacyPolicyLabel) return false
        // The Boolean flag is compared last, after the three strings.
        return showDivider == other.showDivider
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // On a nullable receiver, Kotlin's `Any?.hashCode()` returns 0 for null, so a hidden label
        // still hashes without throwing.
        result = 31 * result + termsAndConditionsLabel.hashCode()
        result = 31 * result + privacyPolicyLabel.hashCode()
        result = 31 * result + showDivider.hashCode()
        return result
    }

    override fun toString() =
        "LegalVM(title=$title, termsAndConditionsLabel=$termsAndConditionsLabel, privacyPolicyLabel=$privacyPolicyLabel, showDivider=$showDivider)"
}
