/*
 * Factory for an unscoped ReviewDiscountStateMapper. get() and newInstance() return a fresh mapper
 * on each call, while create() returns one shared factory.
 */
package discount;

import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountStateMapper;

import inject.Factory;

public final class DiscountListenerFactory implements Factory<ReviewDiscountStateMapper> {
  @Override
  public ReviewDiscountStateMapper get() {
    return newInstance();
  }

  public static DiscountListenerFactory create() {
    return DiscountListenerFactoryHolder.INSTANCE;
  }

  public static ReviewDiscountStateMapper newInstance() {
    return new ReviewDiscountStateMapper();
  }

  /**
   * The holder class defers creating the shared factory until create() is first called, relying on
   * JVM class initialization for a single instance.
   */
  public static final class DiscountListenerFactoryHolder {
    public static final DiscountListenerFactory INSTANCE = new DiscountListenerFactory();
  }
}
