/*
 * Maps a trips payment mode to its lowercase snake-case string name; the when has no else branch.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode

fun TripsPaymentMode.getName(): String =
    when (this) {
        TripsPaymentMode.Cash -> "cash"
        TripsPaymentMode.Paytm -> "paytm"
        TripsPaymentMode.BusinessAccount -> "business_account"
    }
