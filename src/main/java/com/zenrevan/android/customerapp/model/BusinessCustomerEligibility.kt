/*
 * Models an eligibility result as a sealed hierarchy, and Jackson picks the subtype from the JSON
 * "type" property. "eligible" maps to the Eligible singleton. "not_eligible" maps to NotEligible,
 * whose nested reason is resolved the same way by its own "type" property.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(name = "eligible", value = BusinessCustomerEligibility.Eligible::class),
    JsonSubTypes.Type(name = "not_eligible", value = BusinessCustomerEligibility.NotEligible::class)
)
sealed class BusinessCustomerEligibility {

    @JsonTypeName("eligible")
    object Eligible : BusinessCustomerEligibility()

    @JsonTypeName("not_eligible")
    data class NotEligible @JsonCreator constructor(
        @JsonProperty("reason")
        val reason: Reason
    ) : BusinessCustomerEligibility()

    // Unknown reason types fall back to UnspecifiedReason
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = Reason.UnspecifiedReason::class)
    @JsonSubTypes(
            JsonSubTypes.Type(name = "low_credit_balance", value = Reason.LowCreditBalance::class)
    )
    sealed class Reason {

        @JsonTypeName("low_credit_balance")
        object LowCreditBalance : Reason()

        /**
         * Has no type name of its own, so it comes only from the defaultImpl fallback.
         */
        object UnspecifiedReason : Reason()
    }

    companion object
}
