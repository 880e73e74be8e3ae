/*
 * Adapts a listener into a String function, forwarding each uuid to handleRentalPackageChanged.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

class RentalPackageChangedRef(
  private val receiver: RentalInteractor.Listener,
) : (String) -> Unit {
  override fun invoke(uuid: String) {
    receiver.handleRentalPackageChanged(uuid)
  }
}
