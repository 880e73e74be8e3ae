/*
 * Factory for injection that builds a new ActiveChatStoreImpl on each get. It holds no
 * dependencies, so create hands back one shared instance.
 */
package app.chat4;

import inject.Factory;

public final class ActiveChatStoreFactory implements Factory<ActiveChatStoreImpl> {

  @Override
  public ActiveChatStoreImpl get() {
    return newInstance();
  }

  public static ActiveChatStoreFactory create() {
    // The holder class is loaded only on first use, so the shared factory is built then.
    return InstanceHolder.INSTANCE;
  }

  public static ActiveChatStoreImpl newInstance() {
    return new ActiveChatStoreImpl();
  }

  public static final class InstanceHolder {

    public static final ActiveChatStoreFactory INSTANCE = new ActiveChatStoreFactory();
  }
}
