/*
 * Supplies wall-clock time to Clock users through one lazily created shared instance that
 * delegates to System.currentTimeMillis.
 */
package app.clock;

public final class SystemClock2 implements Clock {

  public static SystemClock2 instance;

  public static SystemClock2 getInstance() {
    if (instance == null) {
      instance = new SystemClock2();
    }
    return instance;
  }

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
