/*
 * Holds one display line of a payment breakup, with optional color and weight.
 */
package app.fare3

import `in`.porter.kmputils.commons.ui.colors.Color

data class PaymentItem(val title:String,val subTitle:String?,val amount:String,val colorCode: Color?,val font: TextWeight)
