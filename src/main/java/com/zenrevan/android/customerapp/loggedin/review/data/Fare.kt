/*
 * Holds a booking's fare amounts as plain Double values, with no logic.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

data class Fare(
    val fare: Double,
    val totalDiscount: Double,
    val subscriptionDiscount: Double,
    val minPaytmBalance: Double,
    val minPaytmBalanceUseCredits: Double
)
