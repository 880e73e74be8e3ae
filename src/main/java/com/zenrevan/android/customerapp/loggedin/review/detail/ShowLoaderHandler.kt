package com.zenrevan.android.customerapp.loggedin.review.detail

internal class ShowLoaderHandler(
  private val interactor: ReviewDetailInteractor
) : (vd1.b_2) -> Unit {
  override fun invoke(event: vd1.b_2) {
    // The event's contents are ignored; any event just shows the loader.
    interactor.uiUtility.showLoader()
  }
}
