/*
 * Supplies a new IntentEventBus on every get(), while create() always returns the one shared
 * factory instance.
 */
package app.intent2;

import inject.Factory;

public final class IntentSourceFactory implements Factory<IntentEventBus> {
  @Override
  public IntentEventBus get() {
    return newInstance();
  }

  public static IntentSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentEventBus newInstance() {
    return new IntentEventBus();
  }

  /**
   * Holds that shared factory, which is created when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final IntentSourceFactory INSTANCE = new IntentSourceFactory();
  }
}
