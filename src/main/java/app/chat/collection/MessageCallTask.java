/*
 * Defers one of two static BaseMessageCollection calls as a Callable for an executor; each call
 * takes the collection and a BaseMessagesHandler. The type code fixed at construction picks the
 * call, and call() returns that call's result unchanged.
 */
package app.chat.collection;

import com.sendbird.android.collection.BaseMessageCollection;
import com.sendbird.android.handler.BaseMessagesHandler;

import java.util.concurrent.Callable;

public final class MessageCallTask implements Callable<Object> {
    // Selects which collection task call() runs.
    public final int type;
    public final BaseMessageCollection collection;
    public final BaseMessagesHandler handler;

    public MessageCallTask(BaseMessageCollection collection, BaseMessagesHandler handler, int type) {
        this.type = type;
        this.collection = collection;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Type 0 runs g; every other value, not just 1, runs f.
        switch (this.type) {
            case 0:
                return BaseMessageCollection.g(this.collection, this.handler);
            default:
                return BaseMessageCollection.f(this.collection, this.handler);
        }
    }
}
