/*
 * Keeps the stream provider's registries in step with a watched view group and posts ATTACHED or
 * DETACHED events to its main channel as children come and go.
 */
package nudge.display

import android.view.View
import android.view.ViewGroup
import app.stream.AttachmentState
import app.stream.ViewEventInfo
import java.lang.ref.WeakReference

class ViewHierarchyListener(private val provider: ViewStreamProviderImpl) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        val provider = provider
        if (child is ScreenTagged) {
            provider.screenStack.push(child)
            // A new screen causes ATTACHED to be sent again for every tracked view that is still
            // alive; the new child itself is not registered yet, so its own event comes from the
            // lines below.
            provider.sendAttachedViews(provider.mainChannel)
        }

        // Keyed by view id, so views that share an id replace each other's entry.
        provider.viewInfoById[child.id] = ViewStreamProviderImpl.ViewInfo(WeakReference(child))
        provider.mainChannel.trySend(ViewEventInfo(child.id, AttachmentState.ATTACHED))
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        val provider = provider
        provider.viewInfoById.remove(child.id)
        provider.mainChannel.trySend(ViewEventInfo(child.id, AttachmentState.DETACHED))
        if (child is ScreenTagged) {
            provider.screenStack.remove(child)
            provider.sendAttachedViews(provider.mainChannel)
        }
    }
}
