package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.CustomerAuth

/**
 * request model for adding money to porterWallet
 */
class AddMoneyToPorterWalletRequest @JsonCreator constructor(
    customerAuth: CustomerAuth,
    @JsonProperty("amount") @get:JsonProperty("amount") val amount: Double
) : AuthenticatedRequest(customerAuth.mobile, customerAuth.authToken)
