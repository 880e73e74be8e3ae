/*
 * Subscription callback that uses the Disposable only as a signal and shows the loader through the
 * interactor's UI utility.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import io.reactivex.disposables.Disposable

internal class ShowLoaderHandler(
  private val interactor: ReviewDetailInteractor
) : (Disposable) -> Unit {
  override fun invoke(event: Disposable) {
    interactor.uiUtility.showLoader()
  }
}
