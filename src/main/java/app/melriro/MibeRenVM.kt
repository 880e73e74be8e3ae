/*
 * Bundles the display state for one screen: header and info text, share button state, ETA and
 * distance fields, and optional map and layout models.
 */
package app.melriro

import app.miberen.location.OverlayPosition
import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * As a data class it compares by field values and offers copy, so one field can change while the
 * rest are kept.
 */
data class MibeRenVM(
        val detailsVisibility: Boolean,
        val headerTitle: String?,
        val headerSubtitle: String?,
        val infoTxt: String,
        val shareButtonClickable: Boolean,
        val shareButtonColor: Color?,
        val shareButtonText: String?,
        val mapVM: MapVM?,
        val etaMinutes: String?,
        val showLocationContainer: Boolean,
        val etaPosition: OverlayPosition?,
        val remainingDistance: String?,
        val shouldShowDistanceRemaining: Boolean,
        val newLayoutVM: NewLayoutVM?
)
