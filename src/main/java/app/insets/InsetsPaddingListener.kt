/*
 * Reacts to each window-insets dispatch by reading the insets for one type mask and passing them,
 * with the padding captured earlier, to a padding callback. With consumeInsets set it returns
 * CONSUMED so children get no insets; otherwise it passes the insets on unchanged.
 */
package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(
    private val insetsType: Int,
    private val callback: Function3<View, Insets, InitialPadding, Unit>,
    private val padding: InitialPadding,
    private val consumeInsets: Boolean,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(insetsType)
        callback(v, insets, padding)
        return if (consumeInsets) WindowInsetsCompat.CONSUMED else windowInsets
    }
}
