/*
 * Factory whose get() makes a new RentalRateCardMapper on each call, while create() always returns
 * one shared factory, held by a nested class that is initialized on first use.
 */
package app.review.di;

import inject.Factory;

public final class ReviewBuilderFactory implements Factory<RentalRateCardMapper> {
  @Override
  public RentalRateCardMapper get() {
    return newInstance();
  }

  public static ReviewBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalRateCardMapper newInstance() {
    return new RentalRateCardMapper();
  }

  public static final class InstanceHolder {
    public static final ReviewBuilderFactory INSTANCE = new ReviewBuilderFactory();
  }
}
