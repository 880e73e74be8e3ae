/*
 * Immutable view data for the packing add-on: its texts, price, and whether it was added
 * successfully.
 */
package app.pnm.state

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.AmountDetails

data class PackingServiceState(
    val title: String,
    val subtitle: String,
    val serviceTitle: String,
    val amountDetails: AmountDetails,
    val packagingServiceAddedSuccessfully: Boolean,
)
