/*
 * Packages a channel event for a GroupChannelCollection as a Callable, holding the channel, event
 * source, event detail and collection until call() runs. The two constructors take the same four
 * values in different parameter orders. That order alone sets the type code, and so decides which
 * static GroupChannelCollection method receives them.
 */
package app.chat.collection;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.collection.CollectionEventSource;
import com.sendbird.android.collection.EventDetail;
import com.sendbird.android.collection.GroupChannelCollection;

import java.util.concurrent.Callable;

public final class GroupChannelEventTask implements Callable<Object> {
    // Set by the chosen constructor; selects which collection task call() runs.
    public final int type;
    public final BaseChannel channel;
    public final GroupChannelCollection collection;
    public final EventDetail detail;
    public final CollectionEventSource source;

    /**
     * Detail before collection sets type 1, which call() routes to GroupChannelCollection.c.
     */
    public GroupChannelEventTask(BaseChannel baseChannel, CollectionEventSource collectionEventSource, EventDetail eventDetail, GroupChannelCollection groupChannelCollection) {
        this.type = 1;
        this.channel = baseChannel;
        this.source = collectionEventSource;
        this.detail = eventDetail;
        this.collection = groupChannelCollection;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches pass the arguments in the same order, channel, source, detail, collection,
        // whichever constructor was used.
        switch (this.type) {
            case 0: {
                GroupChannelCollection collection = this.collection;
                EventDetail detail = this.detail;
                return GroupChannelCollection.f(this.channel, this.source, detail, collection);
            }
            default: {
                EventDetail detail = this.detail;
                GroupChannelCollection collection = this.collection;
                return GroupChannelCollection.c(this.channel, this.source, detail, collection);
            }
        }
    }

    /**
     * Collection before detail sets type 0, which is routed to GroupChannelCollection.f. Swapping
     * the last two arguments at a call site therefore changes which method runs, with no compile
     * error.
     */
    public GroupChannelEventTask(BaseChannel baseChannel, CollectionEventSource collectionEventSource, GroupChannelCollection groupChannelCollection, EventDetail eventDetail) {
        this.type = 0;
        this.channel = baseChannel;
        this.source = collectionEventSource;
        this.collection = groupChannelCollection;
        this.detail = eventDetail;
    }
}
