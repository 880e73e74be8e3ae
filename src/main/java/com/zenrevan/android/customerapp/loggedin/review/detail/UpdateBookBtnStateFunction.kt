/*
 * Forwards each BookBtnData to the view model's updateBookBtnState, so the update can be passed as
 * a function.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import review.detail.BookBtnData

private class UpdateBookBtnStateFunction(
  private val reducer: ReviewDetailViewModel
) : Function1<BookBtnData, Unit> {

  override fun invoke(bookBtnData: BookBtnData) {
    reducer.updateBookBtnState(bookBtnData)
  }
}
