/*
 * Injection factory that assembles a SendbirdSdkInitializer from three providers: an Android
 * context, a chat-info reader and a Sendbird push handler. The factory keeps no initializer of its
 * own. Each get() asks every provider again and builds a new one, while the static newInstance
 * builds one straight from values already in hand.
 */
package app.chat5;

import android.content.Context;

import app.chat4.ChatInfoReader;

import com.sendbird.android.push.SendbirdPushHandler;

import inject.Factory;
import inject.Provider;

public final class SendbirdClientFactory implements Factory<SendbirdSdkInitializer> {

    public final Provider<Context> contextProvider;

    public final Provider<ChatInfoReader> chatInfoReaderProvider;

    public final Provider<SendbirdPushHandler> pushHandlerProvider;

    public SendbirdClientFactory(Provider<Context> provider, Provider<ChatInfoReader> provider2, Provider<SendbirdPushHandler> provider3) {
        this.contextProvider = provider;
        this.chatInfoReaderProvider = provider2;
        this.pushHandlerProvider = provider3;
    }

    @Override
    public SendbirdSdkInitializer get() {
        // Providers are read in argument order: context, chat info reader, then push handler.
        // Whether each returns a shared or a new object depends on that provider.
        return newInstance(this.contextProvider.get(), this.chatInfoReaderProvider.get(), this.pushHandlerProvider.get());
    }

    public static SendbirdClientFactory create(Provider<Context> provider, Provider<ChatInfoReader> provider2, Provider<SendbirdPushHandler> provider3) {
        return new SendbirdClientFactory(provider, provider2, provider3);
    }

    public static SendbirdSdkInitializer newInstance(Context context, ChatInfoReader chatInfoReader, SendbirdPushHandler sendbirdPushHandler) {
        return new SendbirdSdkInitializer(context, chatInfoReader, sendbirdPushHandler);
    }
}
