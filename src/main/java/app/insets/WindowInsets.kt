package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.helpers.ProviderUtils

fun View.applyNavigationBarsPadding(consumeInsets: Boolean = false) {
    doOnApplyWindowInsets(WindowInsetsType.NavigationBars, consumeInsets, BottomPaddingApplier())
}

fun View.applySystemBarsPadding(consumeInsets: Boolean = false) {
    doOnApplyWindowInsets(WindowInsetsType.SystemBars, consumeInsets, TopPaddingApplier())
}

fun View.applyWindowInsetsWithImePadding() {
    ViewCompat.setOnApplyWindowInsetsListener(rootView, ProviderUtils(2))
}

fun View.doOnApplyWindowInsets(
    type: WindowInsetsType,
    consumeInsets: Boolean,
    f: Function3<View, Insets, InitialPadding, Unit>,
) {
    // Padding is captured once, before any insets arrive. Each pass then adds insets to these
    // original values, not to padding that already holds insets.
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
    // Asks for a new dispatch, so the listener also runs when insets were already delivered before
    // it was set.
    requestApplyInsets()
}
