/*
 * Keeps at most one view of its own inside a ViewGroup. setView swaps in a new view and clear
 * removes it, while other children of the container are left alone.
 */
package app.ui.container

import android.view.View
import android.view.ViewGroup
import app.logging6.LoggerFactory
import app.logging6.LogNameUtils

class ViewContainerHolder(private val tag: String, val containerViewGroup: ViewGroup) {

    private var currentView: View? = null

    fun setView(newView: View) {
        swapView(newView)
    }

    fun clear() {
        swapView(null)
    }

    // Adds the new view before removing the previous one; null only removes
    private fun swapView(view: View?) {
        val viewName = if (view != null) LogNameUtils.getLogName(view) else null
        val containerName = LogNameUtils.getLogName(containerViewGroup)
        logger.debug("$tag: Setting view: $viewName into $containerName")
        // The log runs before this check, so setting the same view again, or clearing when empty,
        // still logs but changes nothing.
        if (view === currentView) return
        view?.let { containerViewGroup.addView(it) }
        currentView?.let { containerViewGroup.removeView(it) }
        currentView = view
    }

    companion object {
        private val logger = LoggerFactory.factory.create(ViewContainerHolder::class.java)
    }
}
