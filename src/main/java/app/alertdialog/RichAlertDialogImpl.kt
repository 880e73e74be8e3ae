/*
 * Builds a modal alert dialog from one inflated layout, shows it, and suspends the caller until
 * the user picks a button or the dialog is cancelled. The layout and dialog are created once, at
 * construction, and only if the weak activity reference still resolves; otherwise every view field
 * and the dialog stay null, and the calls on them do nothing. Each show call rebinds the button
 * views for the requested orientation, hides every content view, and then re-shows only what the
 * params fill in. The string provider is fetched on the IO dispatcher, while all view writes
 * switch back to Main. The result is true for the primary button and false for the secondary
 * button, a cancel, or a dialog that cannot be shown.
 */
package app.alertdialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import `in`.porter.kmputils.commons.localization.StringRes
import app.localization2.LocaleStringProvider
import app.suspend.SuspendProvider
import app.ui.res.DrawableResources
import app.ui.res.IdResources
import app.ui.res.LayoutResources
import app.ui.res.StyleResources
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A rich alert dialog with custom layouts, localized strings, and icons.
 */
class RichAlertDialogImpl(
    private val activity: WeakReference<Activity>,
    private val stringProvider: SuspendProvider<LocaleStringProvider>,
    private val coroutineScope: CoroutineScope,
) : DialogPresenter {
    /**
     * Inflated once with no parent, so every show call reuses the same view tree; this is null if
     * the activity was already gone at construction.
     */
    private val rootView: View? =
        activity.get()?.layoutInflater?.inflate(
            /* resource = */ LayoutResources.rich_alert_dialog_box,
            /* root = */ null,
            /* attachToRoot = */ false,
        )

    /**
     * Both button containers exist in the layout, and resetAndConfigureView makes exactly one of
     * them visible per call.
     */
    private val horizontalButtonsLayout: LinearLayout? =
        rootView?.findViewById(IdResources.buttons_layout_horizontal)
    private val verticalButtonsLayout: LinearLayout? =
        rootView?.findViewById(IdResources.buttons_layout_vertical)

    private val imageView: ImageView? =
        rootView?.findViewById(IdResources.rich_dialog_img)
    @JvmField internal val titleText: TextView? =
        rootView?.findViewById(IdResources.rich_dialog_title_text)
    @JvmField internal val infoText: TextView? =
        rootView?.findViewById(IdResources.rich_dialog_info_text)

    /**
     * These four fields are reassigned on every resetAndConfigureView call to the views inside
     * whichever container is visible, and they stay null until the first show call.
     */
    @JvmField internal var primaryButtonLayout: LinearLayout? = null
    @JvmField internal var primaryButtonLabel: TextView? = null
    @JvmField internal var primaryButtonIcon: ImageView? = null
    @JvmField internal var secondaryButton: AppCompatButton? = null

    /**
     * Themed with the rounded dialog style and wrapping rootView; this is null if the activity
     * reference had already cleared.
     */
    private val dialog: AlertDialog? =
        activity.get()?.let {
            AlertDialog.Builder(
                /* context = */ it,
                /* themeResId = */ StyleResources.RoundedCornerDialogBox,
            ).setView(rootView).create()
        }

    /**
     * Blocks both back-press and outside-touch cancellation, so the cancel listener set in show
     * cannot fire for this call.
     */
    private fun disableCancellation(dialog: AlertDialog) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Touches views directly before any dispatcher switch, so it relies on show calling it from
     * the Main context. For example, VERTICAL shows the vertical container, hides the horizontal
     * one, and underlines the secondary button.
     */
    private suspend fun resetAndConfigureView(params: AlertDialogParams) {
        when (params.buttonsLayoutType) {
            Orientation.HORIZONTAL -> {
                horizontalButtonsLayout?.visibility = View.VISIBLE
                verticalButtonsLayout?.visibility = View.GONE

                primaryButtonLayout = rootView?.findViewById(IdResources.rich_dialog_horizontal_primary_button)
                primaryButtonIcon = rootView?.findViewById(IdResources.rich_dialog_horizontal_primary_button_icon)
                primaryButtonLabel = rootView?.findViewById(IdResources.rich_dialog_horizontal_primary_button_label)
                secondaryButton = rootView?.findViewById(IdResources.rich_dialog_horizontal_secondary_button)
            }
            Orientation.VERTICAL -> {
                horizontalButtonsLayout?.visibility = View.GONE
                verticalButtonsLayout?.visibility = View.VISIBLE

                primaryButtonLayout = rootView?.findViewById(IdResources.rich_dialog_vertical_primary_button)
                primaryButtonIcon = rootView?.findViewById(IdResources.rich_dialog_vertical_primary_button_icon)
                primaryButtonLabel = rootView?.findViewById(IdResources.rich_dialog_vertical_primary_button_label)
                secondaryButton =
                    rootView?.findViewById<AppCompatButton>(IdResources.rich_dialog_vertical_secondary_button)
                // This assigns rather than adds, so any other paint flags on this button are
                // replaced by underline alone.
                secondaryButton?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
        }

        // hide all content views before configuring them
        imageView?.visibility = View.GONE
        titleText?.visibility = View.GONE
        infoText?.visibility = View.GONE
        // The reset is needed because the views are shared across show calls; without it, an icon
        // or negative button from an earlier call would stay visible.
        primaryButtonLayout?.visibility = View.GONE
        secondaryButton?.visibility = View.GONE
        primaryButtonIcon?.visibility = View.GONE

        // apply illustration by type
        params.imgDrawable?.let { type ->
            when (type) {
                // When imgDrawable is null, this block is skipped and the image keeps the GONE
                // state from the reset.
                IllustrationType.PERMISSION_IMG -> imageView?.setImageResource(/* resId = */ DrawableResources.location_permission_img)
                IllustrationType.GPS_IMG -> imageView?.setImageResource(/* resId = */ DrawableResources.turn_on_gps_img)
                IllustrationType.OUTSIDE_DROP_VICINITY -> imageView?.setImageResource(/* resId = */ DrawableResources.outside_drop_vicinity)
            }
            // show the image
            imageView?.visibility = View.VISIBLE
        }

        // Only the provider lookup runs on IO; each setter below switches back to Main before
        // writing to views.
        withContext(Dispatchers.IO) {
            val stringProvider = stringProvider.invoke()

            setPrimaryButton(
                /* iconType = */ params.infoIcon,
                /* buttonText = */ params.positiveButtonLabel,
                /* stringProvider = */ stringProvider,
            )

            setSecondaryButton(
                /* showNegativeButton = */params.showNegativeButton,
                /* negativeButtonText = */ params.negativeButtonLabel,
                /* stringProvider = */ stringProvider,
            )

            // The message is always shown, even when empty, unlike the title, which setTitle skips
            // when blank.
            setInfoText(
                /* text = */ params.message
            )

            setTitle(
                /* title = */ params.title
            )
        }
    }

    private suspend fun setInfoText(text: String) {
        withContext(Dispatchers.Main) {
            infoText?.visibility = View.VISIBLE
            infoText?.text = text
        }
    }

    private suspend fun setPrimaryButton(
        iconType: IconType2?,
        buttonText: StringRes,
        stringProvider: LocaleStringProvider,
    ) {
        withContext(Dispatchers.Main) {
            primaryButtonLayout?.visibility = View.VISIBLE
            primaryButtonLabel?.text = stringProvider.getString(buttonText)
            // A null iconType leaves the icon GONE from the reset, while the label is still set.
            if (iconType != null) {
                // The icon is made visible before its image is chosen.
                primaryButtonIcon?.visibility = View.VISIBLE
                when (iconType) {
                    IconType2.LOCATION -> primaryButtonIcon?.setImageResource(DrawableResources.ic_location_pin)
                    IconType2.CALL_CC -> primaryButtonIcon?.setImageResource(DrawableResources.ic_call_white)
                }
            }
        }
    }

    private suspend fun setSecondaryButton(
        showNegativeButton: Boolean,
        negativeButtonText: StringRes,
        stringProvider: LocaleStringProvider,
    ) {
        withContext(Dispatchers.Main) {
            // Repeating GONE here keeps the method correct on its own, independent of the reset in
            // resetAndConfigureView.
            if (!showNegativeButton) {
                secondaryButton?.visibility = View.GONE
            } else {
                secondaryButton?.visibility = View.VISIBLE
                secondaryButton?.text = stringProvider.getString(negativeButtonText)
            }
        }
    }

    private suspend fun setTitle(title: String?) {
        withContext(Dispatchers.Main) {
            // A null or blank title leaves the title hidden.
            if (!title.isNullOrBlank()) {
                titleText?.visibility = View.VISIBLE
                titleText?.text = title
            }
        }
    }

    /**
     * Resumes with true only from a primary click; a secondary click, a cancel, or a dialog that
     * cannot be shown all resume with false.
     */
    override suspend fun show(params: AlertDialogParams): Boolean =
        withContext(Dispatchers.Main) {
            // configure the views before showing
            resetAndConfigureView(params = params)

            // internal dialog result. true -> positive; false -> negative.
            suspendCancellableCoroutine { continuation ->
                // disable cancellation for this instance, if not allowed
                if (!params.allowCancel) {
                    dialog?.let { disableCancellation(dialog = it) }
                } else {
                    // Cancellation is set explicitly on every call because the dialog instance is
                    // shared, and an earlier call with allowCancel false would otherwise leave it
                    // non-cancelable.
                    dialog?.setCancelable(true)
                    dialog?.setCanceledOnTouchOutside(true)
                }

                // This fires only on cancellation, not on the dismiss calls in the button
                // handlers, so each path resumes once; the isActive checks stop a second resume.
                dialog?.setOnCancelListener {
                    if (continuation.isActive) continuation.resume(false)
                }

                // Listeners are attached only to visible views: the primary layout is always shown
                // by setPrimaryButton, and the secondary button only when showNegativeButton is
                // true.
                primaryButtonLayout?.takeIf { it.isVisible }?.setOnClickListener {
                    // The positive callback runs before dismissal and before the caller resumes.
                    params.callbacks?.positiveButtonClicked()
                    dialog?.dismiss()
                    if (continuation.isActive) continuation.resume(true)
                }

                secondaryButton?.takeIf { it.isVisible }?.setOnClickListener {
                    dialog?.dismiss()
                    if (continuation.isActive) continuation.resume(false)
                }

                // final dialog show
                if (activity.get()?.isFinishing != true && dialog != null) {
                    // A cleared activity reference gives null, and null != true is true, so the
                    // dialog still shows whenever it exists and a live activity is not finishing.
                    params.callbacks?.dialogShowed()
                    dialog.show()
                } else {
                    // Resolves false at once, so the caller is not left suspended when nothing can
                    // be shown.
                    if (continuation.isActive) continuation.resume(false)
                }
            }
        }
}
