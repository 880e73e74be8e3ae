/*
 * Installs window-insets listeners that pad a view by the system bar, navigation bar or keyboard
 * insets. doOnApplyWindowInsets records the view's current padding, picks the insets type and
 * installs an InsetsPaddingListener with an applier that adds the insets to that padding.
 */
package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

fun View.applyNavigationBarsPadding(consumeInsets: Boolean = false) {
    doOnApplyWindowInsets(WindowInsetsType.NavigationBars, consumeInsets, BottomPaddingApplier())
}

fun View.applySystemBarsPadding(consumeInsets: Boolean = false) {
    doOnApplyWindowInsets(WindowInsetsType.SystemBars, consumeInsets, TopPaddingApplier())
}

fun View.applyWindowInsetsWithImePadding() {
    // The listener goes on the root view and overwrites its padding outright, so the root's own
    // padding is not kept.
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        // The bottom padding takes the larger of the system-bar and keyboard insets so the two are
        // not added together.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, max(systemBars.bottom, ime.bottom))
        // Returning CONSUMED stops these insets from being passed to child views.
        WindowInsetsCompat.CONSUMED
    }
}

fun View.doOnApplyWindowInsets(
    type: WindowInsetsType,
    consumeInsets: Boolean,
    f: Function3<View, Insets, InitialPadding, Unit>,
) {
    // Captured once, so each later dispatch adds insets to the original padding: bottom 16 with
    // inset 48 gives 64 every time, never growing.
    val padding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val insetsType = when (type) {
        WindowInsetsType.NavigationBars -> WindowInsetsCompat.Type.navigationBars()
        WindowInsetsType.StatusBars -> WindowInsetsCompat.Type.statusBars()
        WindowInsetsType.SystemBars -> WindowInsetsCompat.Type.systemBars()
    }
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetsPaddingListener(insetsType, f, padding, consumeInsets),
    )
    // Asks for a dispatch now, so the listener runs without waiting for the next insets change.
    requestApplyInsets()
}
