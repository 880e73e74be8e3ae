package app.chat.notification;

import inject.Factory;

/**
 * create() returns the single shared factory, while get() builds a new SendbirdNotificationSource
 * on every call.
 */
public final class SendbirdNotificationSource_Factory implements Factory<SendbirdNotificationSource> {
  @Override
  public SendbirdNotificationSource get() {
    return newInstance();
  }

  public static SendbirdNotificationSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendbirdNotificationSource newInstance() {
    return new SendbirdNotificationSource();
  }

  public static final class InstanceHolder {
    public static final SendbirdNotificationSource_Factory INSTANCE = new SendbirdNotificationSource_Factory();
  }
}
