/*
 * Wraps one of two static BaseMessageCollection calls as a Callable so it can be handed to an
 * executor. The type code picks which call runs, and call() returns that method's result as is.
 */
package app.chat.collection;

import com.sendbird.android.collection.BaseMessageCollection;

import java.util.concurrent.Callable;

public final class CollectionTask implements Callable<Object> {
    // Selects which collection task call() runs.
    public final int type;
    public final BaseMessageCollection collection;

    public CollectionTask(BaseMessageCollection baseMessageCollection, int type) {
        this.type = type;
        this.collection = baseMessageCollection;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Type 0 selects d; any other value falls through to c.
        switch (this.type) {
            case 0:
                return BaseMessageCollection.d(this.collection);
            default:
                return BaseMessageCollection.c(this.collection);
        }
    }
}
