/*
 * Factory for an unscoped ReviewDiscountStateReducer. get() and newInstance() build a new reducer
 * on every call, while create() returns one shared factory.
 */
package discount;

import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountStateReducer;

import inject.Factory;

public final class DiscountRouterFactory implements Factory<ReviewDiscountStateReducer> {
  @Override
  public ReviewDiscountStateReducer get() {
    return newInstance();
  }

  public static DiscountRouterFactory create() {
    return DiscountRouterFactoryHolder.INSTANCE;
  }

  public static ReviewDiscountStateReducer newInstance() {
    return new ReviewDiscountStateReducer();
  }

  /**
   * The holder class delays creating the shared factory until create() is first used, and JVM
   * class initialization yields one instance.
   */
  public static final class DiscountRouterFactoryHolder {
    public static final DiscountRouterFactory INSTANCE = new DiscountRouterFactory();
  }
}
