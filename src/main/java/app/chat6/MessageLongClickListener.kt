/*
 * Relays a long click to the message view in target; kind picks the cast and which view gets the
 * new long click.
 */
package app.chat6

import android.view.View
import android.widget.FrameLayout
import com.sendbird.uikit.internal.ui.messages.ImageFileView
import com.sendbird.uikit.internal.ui.messages.MyMultipleFilesMessageView
import com.sendbird.uikit.internal.ui.messages.OtherMultipleFilesMessageView
import com.sendbird.uikit.internal.ui.widgets.SelectUserPreview

class MessageLongClickListener(
    private val target: FrameLayout,
    // Selects which view type target is and how the long click is forwarded.
    private val kind: Int
) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Kind must match target's real type, or the cast throws ClassCastException; kinds 0 to 2
        // return the forwarded performLongClick result.
        return when (this.kind) {
            1 -> (target as MyMultipleFilesMessageView).binding.contentPanel.performLongClick()
            2 -> (target as OtherMultipleFilesMessageView).binding.contentPanel.performLongClick()
            0 -> (target as ImageFileView).performLongClick()
            else -> {
                SelectUserPreview.c(target as SelectUserPreview, view)
                // Any other kind reports the long click as not consumed.
                false
            }
        }
    }
}
