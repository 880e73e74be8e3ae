/*
 * Builds a new PorterContact carrying only the receiver's name and mobile.
 */
package app.customer

import `in`.porter.customerapp.shared.model.PorterContact

fun `in`.porter.customerapp.shared.model.PorterContact.toPorterContactShared(): PorterContact =
    PorterContact(name = name, mobile = mobile)
