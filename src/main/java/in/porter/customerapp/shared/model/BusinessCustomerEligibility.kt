/*
 * Sealed eligibility result that kotlinx.serialization encodes polymorphically, telling variants
 * apart by their serial names.
 */
package `in`.porter.customerapp.shared.model

@kotlinx.serialization.Serializable
sealed class BusinessCustomerEligibility {
    /**
     * With no SerialName given, its serial name defaults to the fully qualified class name.
     */
    @kotlinx.serialization.Serializable
    object Eligible : BusinessCustomerEligibility()

    @kotlinx.serialization.Serializable
    @kotlinx.serialization.SerialName("not_eligible")
    data class NotEligible(val reason: Reason) : BusinessCustomerEligibility()

    /**
     * Like Eligible, these objects have no SerialName, so their serial names are the fully
     * qualified class names.
     */
    @kotlinx.serialization.Serializable
    sealed class Reason {
        @kotlinx.serialization.Serializable
        object LowCredit : Reason()

        @kotlinx.serialization.Serializable
        object Unknown : Reason()
    }
}
