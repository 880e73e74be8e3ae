/*
 * Carries the support details the contact-us bottom sheet is built from.
 */
package app.contact

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.SupportDetails

data class ContactUsBottomSheetParams(
    val supportDetails: SupportDetails,
)
