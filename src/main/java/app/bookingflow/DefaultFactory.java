/*
 * Injection factory for UpdateSignal, with no dependencies. create hands back the single shared
 * factory, and get or newInstance construct a fresh UpdateSignal on each call.
 */
package app.bookingflow;

import inject.Factory;

public final class DefaultFactory implements Factory<UpdateSignal> {
  @Override
  public UpdateSignal get() {
    return newInstance();
  }

  public static DefaultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateSignal newInstance() {
    return new UpdateSignal();
  }

  public static final class InstanceHolder {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
  }
}
