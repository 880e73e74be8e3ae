/*
 * Tracks views added to and removed from a root view group and fans their attach and detach events
 * out to any number of stream channels. A ViewHierarchyListener fills the screen stack, the
 * id-to-view registry and the unlimited main channel. A coroutine started by init drains the main
 * channel into every open child channel, so init must run before any events flow. A new stream
 * first receives ATTACHED for each tracked view still alive. shutdown removes the hierarchy
 * listeners from the whole tree.
 */
package nudge.display

import android.view.View
import android.view.ViewGroup
import app.stream.AttachmentState
import app.stream.StreamHandler
import app.stream.ViewEventInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Stack
import kotlin.coroutines.CoroutineContext

class ViewStreamProviderImpl(val rootView: ViewGroup, coroutineContext: CoroutineContext) : StreamHandler, CoroutineScope {
    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    internal data class ViewInfo(
        val viewRef: WeakReference<View>
    )

    /**
     * The most recently added ScreenTagged view sits on top and is read by getTopScreenTag.
     */
    internal val screenStack: Stack<ScreenTagged> = Stack()
    internal val viewInfoById: MutableMap<Int, ViewInfo> = mutableMapOf()

    internal val mainChannel: Channel<ViewEventInfo> = Channel(Channel.UNLIMITED)
    private val childChannels: MutableList<Channel<ViewEventInfo>> = mutableListOf()

    companion object {
        /**
         * Recurses depth-first, so every nested ViewGroup loses its listener as well as the root.
         */
        fun clearHierarchyListeners(view: ViewGroup) {
            view.setOnHierarchyChangeListener(null)
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is ViewGroup) {
                    child.setOnHierarchyChangeListener(null)
                    clearHierarchyListeners(child)
                }
            }
        }
    }

    // Sends an ATTACHED event for every tracked view that is still alive.
    internal fun sendAttachedViews(channel: Channel<ViewEventInfo>) {
        // Iterates a snapshot of the registry, not the live map.
        val viewInfoForStream = mutableMapOf<Int, ViewInfo>().apply {
            putAll(viewInfoById)
        }

        viewInfoForStream.forEach {
            // Views whose reference has been cleared are skipped but remain in the registry.
            it.value.viewRef.get()?.let {
                channel.trySend(ViewEventInfo(it.id, AttachmentState.ATTACHED))
            }
        }
    }

    override fun init() {
        rootView.setOnHierarchyChangeListener(
            HierarchyChangeListenerWrapper.Factory.wrap(
                ViewHierarchyListener(this),
                rootView
            )
        )

        // Forwards every event of the main channel to all open streams.
        launch {
            // Each event goes only to the streams open when it is taken; a stream opened later
            // relies on the snapshot from getNewStream instead.
            mainChannel.consumeEach {
                childChannels.forEach { channel ->
                    channel.trySend(it)
                }
            }
        }
    }

    override fun shutdown() {
        clearHierarchyListeners(rootView)
    }

    override fun closeStream(channel: Channel<ViewEventInfo>) {
        childChannels.remove(channel)
    }

    override fun getNewStream(): Channel<ViewEventInfo> {
        // The channel is registered before the snapshot is sent, so it also gets every event
        // forwarded from then on.
        return Channel<ViewEventInfo>(Channel.UNLIMITED).also { channel ->
            childChannels += channel
            sendAttachedViews(channel)
        }
    }

    override fun getTopScreenTag(): String? {
        // Returns null on an empty stack rather than letting peek throw EmptyStackException.
        return screenStack.takeUnless { it.empty() }?.peek()?.screenTag()
    }
}
