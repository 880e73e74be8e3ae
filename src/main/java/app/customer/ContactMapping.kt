package app.customer

import `in`.porter.customerapp.shared.model.PorterContact

/**
 * Builds the shared contact from name and mobile alone.
 */
fun `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact.toPorterContactShared(): PorterContact =
    PorterContact(name = name, mobile = mobile)
