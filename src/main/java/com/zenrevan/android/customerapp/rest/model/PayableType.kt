/*
 * Lists three payable kinds: NORMAL, DUE and DISCOUNT.
 */
package com.zenrevan.android.customerapp.rest.model

enum class PayableType {
  NORMAL, DUE, DISCOUNT
}
