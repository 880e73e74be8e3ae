/*
 * Supplies the rib.Presenter from ProfileFlowView.ProfileFlowFactories.presenter(), which needs no
 * inputs. create therefore returns the one instance in InstanceHolder, while each get() still
 * calls the factory method anew.
 */
package profileflow;

import inject.Factory;
import inject.Preconditions;

public final class PresenterFactory implements Factory<rib.Presenter> {
  @Override
  public rib.Presenter get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static rib.Presenter presenter() {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.presenter());
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
