/*
 * Adapts one BaseMessageCollection to three callback interfaces at once. Each callback forwards
 * straight to a static BaseMessageCollection method along with the stored collection. The handler
 * keeps no state beyond that collection and the type code fixed at construction.
 */
package app.chat.collection;

import com.sendbird.android.collection.BaseMessageCollection;
import com.sendbird.android.internal.caching.sync.BaseSync;
import com.sendbird.android.internal.caching.sync.MessageSyncResult;
import com.sendbird.android.internal.message.MessageRepository;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.TimeoutScheduler;

public final class CollectionSyncHandler implements BaseSync.RunLoopHandler, MessageRepository.MessageChangeLogsHandler, TimeoutScheduler.TimeoutEventHandler {
    // Selects which action onTimeout() runs.
    public final int type;
    public final BaseMessageCollection collection;

    public CollectionSyncHandler(BaseMessageCollection collection, int type) {
        this.type = type;
        this.collection = collection;
    }

    public void a(Either result) {
        BaseMessageCollection.l(this.collection, result);
    }

    @Override
    public void onNext(Object result) {
        BaseMessageCollection.e(this.collection, (MessageSyncResult) result);
    }

    @Override // com.sendbird.android.internal.utils.TimeoutScheduler.TimeoutEventHandler
    public void onTimeout(Object obj) {
        // Only the value 2 is singled out; every other type, including 0 or a negative value,
        // takes the default branch.
        switch (this.type) {
            case 2:
                BaseMessageCollection.a(this.collection);
                return;
            default:
                BaseMessageCollection.j(this.collection);
                return;
        }
    }
}
