/*
 * Supplies a new DependencyFactory on each get call through newInstance, which needs no inputs.
 * create returns one shared StreamFactory kept in a nested holder class.
 */
package di.streams;

import inject.Factory;

public final class StreamFactory implements Factory<DependencyFactory> {
  @Override
  public DependencyFactory get() {
    return newInstance();
  }

  public static StreamFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependencyFactory newInstance() {
    return new DependencyFactory();
  }

  public static final class InstanceHolder {
    public static final StreamFactory INSTANCE = new StreamFactory();
  }
}
