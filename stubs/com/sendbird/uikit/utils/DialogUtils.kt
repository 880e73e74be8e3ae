// Stand-in for the Sendbird UIKit's DialogUtils (the UIKit is not served by any registry): a list
// dialog of the items' labels that reports the chosen one.
package com.sendbird.uikit.utils

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.model.DialogListItem

object DialogUtils {
    @JvmStatic
    fun showListBottomDialog(context: Context, items: Array<DialogListItem>, listener: OnItemClickListener<DialogListItem>): AlertDialog {
        val labels = items.map { item -> runCatching { context.getString(item.key) }.getOrDefault(item.key.toString()) }
        return AlertDialog.Builder(context)
            .setItems(labels.toTypedArray()) { dialog, which ->
                listener.onItemClick(View(context), which, items[which])
                dialog.dismiss()
            }
            .show()
    }
}
