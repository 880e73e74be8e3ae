/*
 * Declares the profile edit screen's analytics events as singleton cases of a sealed class, each
 * supplying only a fixed event name. Because the class is sealed, a `when` over
 * `EditProfileScreenEvent` can cover every case without an `else` branch.
 */
package app.analytics.events5

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * `productFlow` defaults to `PROFILE` and no case below overrides it, so every event in this
 * hierarchy reports the profile flow.
 */
sealed class EditProfileScreenEvent(
    isEnabled: Boolean = true,
    isTrackable: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
) : ProductFlowEvent {

    data object GSTAvailableSelected : EditProfileScreenEvent(eventName = "profileeditscreen_gstavailable_selected")

    data object GSTNotAvailableSelected : EditProfileScreenEvent(eventName = "profileeditscreen_gstnotavailable_selected")

    data object EditBlockingSheetClicked : EditProfileScreenEvent(eventName = "profileeditscreen_blocking_sheet_clicked")

    data object EditBlockingSheetLoaded : EditProfileScreenEvent(eventName = "profileeditscreen_blocking_sheet_loaded")

    data object SavedClicked : EditProfileScreenEvent(eventName = "profileeditscreen_save_clicked")

    data object ScreenLoaded : EditProfileScreenEvent(eventName = "profileeditscreen_screen_loaded")
}
