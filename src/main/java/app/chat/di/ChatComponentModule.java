/*
 * Builds the chat component by hand. The factory null-checks the caller's objects and passes them
 * to ChatComponentImpl, which keeps them as fields and wires a Sendbird initializer provider chain
 * when it is constructed. getLaunchChat assembles the chat launcher on demand from those fields.
 * Each create call yields a separate implementation with its own SendbirdSdkModule.
 */
package app.chat.di;

import android.app.Activity;
import android.content.Context;

import com.sendbird.android.push.SendbirdPushHandler;

import app.chat4.ActiveChatSource;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoReader;
import app.chat4.ChatInfoStore;
import app.chat5.ActivityLauncher;
import app.chat5.LaunchSendbirdChat;
import app.chat5.SendbirdInitializer;
import app.chat5.SendbirdClientFactory;
import app.events3.SuspendPaymentEventHandler;

import activity.ActivityResultSource;

import kotlin.coroutines.CoroutineContext;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class ChatComponentModule {

    /**
     * Returns a new factory on each call; the factory keeps no state.
     */
    public static ChatComponent.ChatComponentFactory factory() {
        return new ChatComponentFactoryImpl();
    }

    public static final class ChatComponentFactoryImpl implements ChatComponent.ChatComponentFactory {
        public ChatComponentFactoryImpl() {
        }

        /**
         * All ten arguments must be non-null, or the matching checkNotNull call fails before any
         * object is built.
         */
        public ChatComponent create(Activity activity, Context context, ChatInfoStore chatInfoStorage, ChatInfoReader chatConfig, SendbirdPushHandler chatPushHandler, CoroutineContext scope, ActivityResultSource preferences, ActiveChatStore chatRepo, ActiveChatSource activeChatStorage, ActivityLauncher launchParams) {
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(chatInfoStorage);
            Preconditions.checkNotNull(chatConfig);
            Preconditions.checkNotNull(chatPushHandler);
            Preconditions.checkNotNull(scope);
            Preconditions.checkNotNull(preferences);
            Preconditions.checkNotNull(chatRepo);
            Preconditions.checkNotNull(activeChatStorage);
            Preconditions.checkNotNull(launchParams);
            // A fresh SendbirdSdkModule is created here, so no two components built by this
            // factory share one module instance.
            return new ChatComponentImpl(new SendbirdSdkModule(), activity, context, chatConfig, chatPushHandler, scope, preferences, chatRepo, launchParams);
        }
    }

    public static final class ChatComponentImpl implements ChatComponent {
        public final Provider<SendbirdInitializer> sdkInitializerProvider;
        public final Activity activity;
        public final ActivityLauncher launchParams;
        public final ActivityResultSource preferences;
        public final ChatInfoReader chatConfig;
        public final ActiveChatStore chatRepo;
        public final CoroutineContext scope;
        /**
         * These hold Factory wrappers around the constructor's context and chat config, so that
         * they can be fed to SendbirdClientFactory.create.
         */
        public final Factory contextProvider;
        public final Factory chatConfigProvider;

        public ChatComponentImpl(SendbirdSdkModule module, Activity activity, Context context, ChatInfoReader chatInfoReader, SendbirdPushHandler sendbirdPushHandler, CoroutineContext coroutineContext, ActivityResultSource activityResultSource, ActiveChatStore activeChatStore, ActivityLauncher activityLauncher) {
            this.scope = coroutineContext;
            this.activity = activity;
            this.chatConfig = chatInfoReader;
            this.preferences = activityResultSource;
            this.chatRepo = activeChatStore;
            this.launchParams = activityLauncher;
            this.contextProvider = InstanceFactory.create(context);
            this.chatConfigProvider = InstanceFactory.create(chatInfoReader);
            // Only provider objects are made here. SendbirdClientFactory combines the context,
            // config and push-handler factories, and SendbirdSdkInitializerProvider.create just
            // stores the module and that factory. The module's provideSendbirdSDKInitializer
            // therefore runs when get is called on the DoubleCheck-wrapped chain, not during
            // construction.
            this.sdkInitializerProvider = DoubleCheck.provider(SendbirdSdkInitializerProvider.create(module, SendbirdClientFactory.create(this.contextProvider, this.chatConfigProvider, InstanceFactory.create(sendbirdPushHandler))));
        }

        /**
         * Each call builds a new LaunchSendbirdChat from the stored scope, activity, config,
         * result source, store and launcher. It then passes that object through LaunchChatModule2,
         * which rejects a null result.
         */
        public SuspendPaymentEventHandler getLaunchChat() {
            return LaunchChatModule2.provideLaunchChat(new LaunchSendbirdChat(this.scope, this.activity, this.chatConfig, this.preferences, this.chatRepo, this.launchParams));
        }
    }
}
