/*
 * Models the bill details as either loaded display strings, with optional approximation text, or
 * empty.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

sealed class BillDetailsVM {
  data class LoadedBillDetailsVM(
      val payableAmount: String,
      val approxTxt: String?,
      val billDetailsLabel: String
  ) : BillDetailsVM()

  object EmptyBillDetailsVM : BillDetailsVM()

}
