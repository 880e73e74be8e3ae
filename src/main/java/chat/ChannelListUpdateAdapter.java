/*
 * One adapter serves two unrelated callbacks, a push-token request result and a message-list
 * update, through one set of untyped fields. The constructor used decides what the fields hold,
 * and only the matching callback may run; the other one casts the fields to the wrong types and
 * throws ClassCastException. Each callback passes all six stored fields unchanged to a static
 * method on the owner's class.
 */
package chat;

import com.sendbird.android.handler.PushTokenWithStatusHandler;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.user.PushDeviceInfo;
import com.sendbird.android.internal.user.PushManager;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.push.PushTokenType;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler;
import com.sendbird.uikit.modules.ChannelModule;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.vm.ChannelViewModel;

import java.util.List;

public final class ChannelListUpdateAdapter implements ResponseHandler, OnMessageListUpdateHandler {

    /**
     * Holds a PushManager or a ChannelFragment; target, module and handler also change meaning
     * with the constructor.
     */
    public final Object owner;
    public final Object target;
    public final String key;
    public final Object module;
    public final boolean retry;
    public final Object handler;

    public ChannelListUpdateAdapter(PushManager pushManager, PushDeviceInfo pushDeviceInfo, String key, PushTokenType pushTokenType, boolean retry, PushTokenWithStatusHandler pushTokenWithStatusHandler) {
        this.owner = pushManager;
        this.target = pushDeviceInfo;
        this.key = key;
        this.module = pushTokenType;
        this.retry = retry;
        this.handler = pushTokenWithStatusHandler;
    }

    /**
     * In this form target is the list component, module is the channel module and handler is the
     * view model.
     */
    public ChannelListUpdateAdapter(ChannelFragment channelFragment, String key, MessageListComponent messageListComponent, ChannelModule channelModule, ChannelViewModel channelViewModel, boolean retry) {
        this.owner = channelFragment;
        this.key = key;
        this.target = messageListComponent;
        this.module = channelModule;
        this.handler = channelViewModel;
        this.retry = retry;
    }

    @Override
    public void onListUpdated(List list) {
        // The updated list is not passed on; the static call reads everything from the stored
        // fields.
        ChannelFragment.m((ChannelFragment) this.owner, this.key, (MessageListComponent) this.target, (ChannelModule) this.module, (ChannelViewModel) this.handler, this.retry);
    }

    @Override
    public void onResult(Response response) {
        // The response is the only value passed that was not fixed at construction.
        PushManager.c((PushManager) this.owner, (PushDeviceInfo) this.target, this.key, (PushTokenType) this.module, this.retry, (PushTokenWithStatusHandler) this.handler, response);
    }
}
