/*
 * Builds a rib's ErrorView by inflating the verify-OTP error layout against the parent without
 * attaching it, then casting the root view to ErrorView. The dependency component adds nothing
 * beyond AppComponent.
 */
package app.ui.errorview

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedout.verifyotp.error.ErrorView
import rib.Router
import rib.ViewBuilder

class ErrorViewBuilder(dependency: ErrorViewComponent) :
    ViewBuilder<ErrorView, Router<*, *>, ErrorViewBuilder.ErrorViewComponent>(
        dependency
    ) {
    interface ErrorViewComponent : AppComponent

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ErrorView {
        val view = inflater.inflate(LayoutIds.rib_verify_otp_error, parentViewGroup, false)
        // The cast throws if the root of the layout is not an ErrorView.
        return view as ErrorView
    }
}
