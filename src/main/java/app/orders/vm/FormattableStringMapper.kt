/*
 * Copies a formattable string's value and color type unchanged into its view model.
 */
package app.orders.vm

import app.vm.FormattableStringVM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.FormattableString

internal fun FormattableString.getVM(): FormattableStringVM = FormattableStringVM(text = value, textColor = colorType)
