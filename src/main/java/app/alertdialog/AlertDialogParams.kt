/*
 * Carries the text, button labels, visual options and optional callbacks for one alert dialog. The
 * labels default to the shared ok and cancel strings, and the buttons default to a horizontal
 * layout.
 */
package app.alertdialog

import `in`.porter.kmputils.commons.localization.StringRes

data class AlertDialogParams(
    val title: String?,
    val message: String,
    val showNegativeButton: Boolean,
    val positiveButtonLabel: StringRes = CommonStrings.ok,
    val negativeButtonLabel: StringRes = CommonStrings.cancel,
    val imgDrawable: IllustrationType? = null,
    val infoIcon: IconType2? = null,
    val allowCancel: Boolean = true,
    val callbacks: DialogCallback? = null,
    val buttonsLayoutType: Orientation= Orientation.HORIZONTAL,
)
