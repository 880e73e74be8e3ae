/*
 * Injection factory whose single instance is shared, while each get() builds a new
 * ConnectToSendbirdChat.
 */
package app.chat5;

import inject.Factory;

public final class ChatClientFactory implements Factory<ConnectToSendbirdChat> {

    /**
     * Lazy holder: INSTANCE is created when create() first touches this class.
     */
    public static final class Holder {
        public static final ChatClientFactory INSTANCE = new ChatClientFactory();
    }

    @Override
    public ConnectToSendbirdChat get() {
        return newInstance();
    }

    public static ChatClientFactory create() {
        return Holder.INSTANCE;
    }

    public static ConnectToSendbirdChat newInstance() {
        return new ConnectToSendbirdChat();
    }
}
