/*
 * Routes clicks and long clicks on single files in a multiple-files adapter back to the message
 * view that owns them.
 */
package app.chat6

import android.view.View
import com.sendbird.uikit.activities.adapter.MultipleFilesAdapter
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.internal.ui.messages.MultipleFilesMessageView

class MultipleFilesItemListener(private val view: MultipleFilesMessageView) :
    OnItemLongClickListener<MultipleFilesAdapter.ImageFileInfo>,
    OnItemClickListener<MultipleFilesAdapter.ImageFileInfo> {
    override fun onItemClick(v: View, position: Int, item: MultipleFilesAdapter.ImageFileInfo) {
        // A plain click passes the clicked view, position and file info on to
        // MultipleFilesMessageView.a.
        MultipleFilesMessageView.a(
            view,
            v,
            position,
            item
        )
    }

    override fun onItemLongClick(v: View, position: Int, item: MultipleFilesAdapter.ImageFileInfo) {
        // The item details are dropped, so a long click on any one file fires the long click of
        // the whole message view.
        view.performLongClick()
    }
}
