/*
 * Logs to analyticsMP that the book button is visible, but only when bookBtnState is
 * BookingStatus.Book.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import review.detail.ReviewDetailVM as BillDetailsHolder

private class BookBtnVisibilityLogger(
  private val interactor: ReviewDetailInteractor
) : Function1<BillDetailsHolder, Unit> {

  override fun invoke(bookBtnHolder: BillDetailsHolder) {
    if (bookBtnHolder.bookBtnState is BookingStatus.Book)
      interactor.analyticsMP.logReviewBookBtnVisible()
  }

}
