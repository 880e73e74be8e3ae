/*
 * Pairs a contact with its address text, as used for sender and receiver.
 */
package app.orderdetails.vm

import `in`.porter.customerapp.shared.model.PorterContact

data class ContactDetailsVM(
    val porterContact: PorterContact,
    val address: String
)
