/*
 * Shows a long-duration toast whose view is the inflated success-toast layout with the given
 * message.
 */
package rive.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import app.ui.binding2.SuccessToastBinding

/**
 * Show custom toast with our own layout
 */
fun showCustomToast(
    context: Context,
    message: String,
) {
    val inflater = LayoutInflater.from(context)
    val layout = SuccessToastBinding.inflate(inflater)
    layout.message.text = message
    val toast = Toast(context)
    toast.duration = Toast.LENGTH_LONG
    // Replaces the system toast view with the custom layout.
    toast.view = layout.root
    toast.show()
}
