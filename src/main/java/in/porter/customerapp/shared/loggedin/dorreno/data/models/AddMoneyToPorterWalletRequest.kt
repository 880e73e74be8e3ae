/*
 * Request body that kotlinx.serialization encodes with a single field, a Double amount.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.data.models

import kotlinx.serialization.Serializable

@Serializable
class AddMoneyToPorterWalletRequest(val amount: Double)
