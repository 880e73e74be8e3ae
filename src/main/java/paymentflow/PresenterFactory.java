/*
 * Provides the payment flow presenter from a static builder method and throws if that method
 * returns null. create always returns one shared instance. ComponentImpl wraps it with
 * DoubleCheck, so the presenter is made once per component.
 */
package paymentflow;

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
    // checkNotNullFromProvides turns a null result into an immediate failure, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(PaymentFlowBuilder.Statics.presenter());
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
