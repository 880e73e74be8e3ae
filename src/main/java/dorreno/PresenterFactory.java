package dorreno;

import inject.Factory;
import inject.Preconditions;

/**
 * Holds no state, so one shared instance serves every caller. Each get() calls the module again
 * and rejects null. Caching is left to the DoubleCheck wrapper.
 */
public final class PresenterFactory implements Factory<com.uber.rib.core.EmptyPresenter> {
  @Override
  public com.uber.rib.core.EmptyPresenter get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.uber.rib.core.EmptyPresenter presenter() {
    return Preconditions.checkNotNullFromProvides(DorreNoBuilder.DorreNoModule.presenter());
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
