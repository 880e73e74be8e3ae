/*
 * Pairs display text with the ColorType it is shown in.
 */
package app.vm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.ColorType

data class FormattableStringVM(
    val text: String,
    val textColor: ColorType,
)
