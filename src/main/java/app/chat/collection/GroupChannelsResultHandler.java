/*
 * Receives the result of a group-channel list request and forwards the returned list to a static
 * GroupChannelCollection method, together with the collection given at construction.
 */
package app.chat.collection;

import com.sendbird.android.collection.GroupChannelCollection;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelsCallbackHandler;

import java.util.List;

public final class GroupChannelsResultHandler implements GroupChannelsCallbackHandler {
    public final GroupChannelCollection collection;

    public GroupChannelsResultHandler(GroupChannelCollection groupChannelCollection) {
        this.collection = groupChannelCollection;
    }

    @Override // com.sendbird.android.handler.GroupChannelsCallbackHandler
    public final void onResult(List list, SendbirdException sendbirdException) {
        GroupChannelCollection.d(this.collection, list);
    }
}
