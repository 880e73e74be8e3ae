/*
 * Returns the presenter's screen height as it is, with no conversion.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

internal suspend fun LocationDetailsBottomInteractor.ScreenHeightReader(): Int =
        presenter.getScreenHeight()
