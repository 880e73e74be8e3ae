/*
 * Reports every view added to or removed from anywhere under a root to a delegate, not only direct
 * children. Construction replays the existing descendants as additions. Each ViewGroup added is
 * given this wrapper as its own hierarchy listener, so later changes deep in the tree reach it.
 * The root itself is not registered, so the caller must set the wrapper on rootView to hear about
 * its direct children.
 */
package nudge.display

import android.view.View
import android.view.ViewGroup

class HierarchyChangeListenerWrapper
private constructor(
    private val delegate: ViewGroup.OnHierarchyChangeListener,
    rootView: ViewGroup
) : ViewGroup.OnHierarchyChangeListener {

    init {
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i)
            onChildViewAdded(rootView, view)
        }
    }

    override fun onChildViewAdded(parent: View, child: View) {
        delegate.onChildViewAdded(parent, child)
        if (child is ViewGroup) {
            child.setOnHierarchyChangeListener(this)
            for (i in 0 until child.childCount) {
                val view = child.getChildAt(i)
                onChildViewAdded(child, view)
            }
        }
    }

    // Children are removed depth-first, and each subtree's listener is cleared before the delegate
    // hears about the parent.
    override fun onChildViewRemoved(parent: View, child: View) {
        if (child is ViewGroup) {
            for (i in 0 until child.childCount) {
                val view = child.getChildAt(i)
                onChildViewRemoved(child, view)
            }
            child.setOnHierarchyChangeListener(null)
        }
        delegate.onChildViewRemoved(parent, child)
    }

    companion object Factory {
        fun wrap(delegate: ViewGroup.OnHierarchyChangeListener, rootView: ViewGroup): HierarchyChangeListenerWrapper {
            return HierarchyChangeListenerWrapper(delegate, rootView)
        }
    }

}
