package app.permission

import app.alertdialog.DialogCallback
import app.alertdialog.IllustrationType
import app.alertdialog.IconType2
import `in`.porter.kmputils.commons.localization.StringRes

/* title, message and buttons of a permission dialog */
data class PermissionDialogParams(
    val allowCancel: Boolean,
    val title: String,
    val message: String,
    val positiveButtonLabel: StringRes? = null,
    val negativeButtonLabel: StringRes? = null,
    val imgDrawable: IllustrationType? = null,
    val infoIcon: IconType2? = null,
    val showNegativeButton: Boolean = true,
    val alertDialogCallbacks: DialogCallback? = null
)
