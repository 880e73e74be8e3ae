/*
 * Shortcuts for the app object and the screen size in pixels; the cast throws if the application
 * context is another class.
 */
package app.ui.text

import android.content.Context
import com.zenrevan.android.customerapp.PorterApplication

fun Context.porterApplication(): PorterApplication =
    applicationContext as PorterApplication

fun Context.screenHeight(): Int =
    resources.displayMetrics.heightPixels

fun Context.screenWidth(): Int =
    resources.displayMetrics.widthPixels
