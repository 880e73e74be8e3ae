/*
 * Builds the account-history request body from a CustomerAuth's mobile and auth token, plus a
 * for_blacklisting flag.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.CustomerAuth

class NewAccountHistoryRequest @JsonCreator constructor(
    customerAuth: CustomerAuth
) : AuthenticatedRequest(customerAuth.mobile, customerAuth.authToken) {
    @field:JsonProperty("for_blacklisting")
    @get:JsonProperty("for_blacklisting")
    var forBlacklisting = false
        /**
         * The setter is private and nothing in the class assigns it, so the flag is always sent as
         * false.
         */
        private set
}
