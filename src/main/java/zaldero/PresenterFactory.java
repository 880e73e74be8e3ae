package zaldero;

import inject.Factory;
import inject.Preconditions;

import com.uber.rib.core.EmptyPresenter;

/**
 * Lets raw Factory arguments pass as typed providers without unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class PresenterFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter() {
    return Preconditions.checkNotNullFromProvides(ZaldeRoBuilder.ZaldeRoFactory.presenter());
  }

  /**
   * This holder class delays creating the shared, stateless factory until INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
