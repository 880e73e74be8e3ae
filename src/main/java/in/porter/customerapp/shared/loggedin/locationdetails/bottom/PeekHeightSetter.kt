/*
 * Sets the bottom sheet peek height from a view height.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

internal suspend fun LocationDetailsBottomInteractor.PeekHeightSetter(viewHeight: Double) {
    // toInt truncates toward zero, so 120.9 becomes 120.
    presenter.setBottomSheetPeekHeight(viewHeight.toInt())
}
