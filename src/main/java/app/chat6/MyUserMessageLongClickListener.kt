/*
 * Forwards a long click to this user message view's content panel and returns its performLongClick
 * result; every kind takes the same path.
 */
package app.chat6

import android.view.View
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView

class MyUserMessageLongClickListener(
    private val view: MyUserMessageView,
    private val kind: Int
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return when (this.kind) {
            0 -> view.binding.contentPanel.performLongClick()
            else -> view.binding.contentPanel.performLongClick()
        }
    }
}
