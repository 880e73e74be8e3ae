/*
 * Blacklisting status from JSON. Only is_blacklisted must be present; the skip flag, type, message
 * and balance may be null.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class BlacklistingInfo @JsonCreator constructor(
    @param:JsonProperty("is_blacklisted") @get:JsonProperty("is_blacklisted") val isBlacklisted: Boolean,
    @param:JsonProperty("skip_blacklisting") @get:JsonProperty("skip_blacklisting") val skipBlacklisting: Boolean?,
    @param:JsonProperty("type") @get:JsonProperty("type") val blacklistingType: BlacklistingType?,
    @param:JsonProperty("message") @get:JsonProperty("message") val message: Message?,
    @param:JsonProperty("balance") @get:JsonProperty("balance") val balance: Double?
) {

    /**
     * Constants are lowercase so they match the JSON strings "payment" and "customer". A different
     * case or value fails reading.
     */
    enum class BlacklistingType {
        payment, customer
    }

    companion object

}
