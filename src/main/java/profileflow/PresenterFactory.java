package profileflow;

import inject.Factory;
import inject.Preconditions;

/**
 * The factory is shared, but each get() still asks ProfileFlowFactories.presenter() for a value,
 * and a null throws.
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
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.presenter());
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
