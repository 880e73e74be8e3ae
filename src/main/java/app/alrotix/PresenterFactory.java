package app.alrotix;

import inject.Factory;
import inject.Preconditions;

import com.uber.rib.core.EmptyPresenter;

public final class PresenterFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter();
  }

  /**
   * The factory keeps no state, so one shared instance serves every component. The holder class
   * delays creating it until first use.
   */
  public static PresenterFactory create() {
    return PresenterFactoryHolder.INSTANCE;
  }

  public static EmptyPresenter presenter() {
    return Preconditions.checkNotNullFromProvides(TorveDorBuilder.TorveDorModule.presenter());
  }

  public static final class PresenterFactoryHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
