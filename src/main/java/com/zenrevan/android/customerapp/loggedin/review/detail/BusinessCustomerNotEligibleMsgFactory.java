/*
 * Supplies GetBusinessCustomerNotEligibleMsg built by ReviewDetailModule from the current
 * LocaleSettings; get() resolves the locale provider on every call and holds no cached result.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.language4.LocaleSettings;
import usecases.GetBusinessCustomerNotEligibleMsg;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BusinessCustomerNotEligibleMsgFactory implements Factory<GetBusinessCustomerNotEligibleMsg> {
  private final Provider<LocaleSettings> localeSettingsProvider;

  public BusinessCustomerNotEligibleMsgFactory(Provider<LocaleSettings> localeSettingsProvider) {
    this.localeSettingsProvider = localeSettingsProvider;
  }

  @Override
  public GetBusinessCustomerNotEligibleMsg get() {
    return getBusinessCustomerNotEligibleMsg(localeSettingsProvider.get());
  }

  /**
   * Static path for callers that already hold LocaleSettings; the module's result passes through
   * Preconditions.checkNotNullFromProvides before being returned.
   */
  public static GetBusinessCustomerNotEligibleMsg getBusinessCustomerNotEligibleMsg(LocaleSettings localeSettings) {
    return Preconditions.checkNotNullFromProvides(
        ReviewDetailBuilder.ReviewDetailModule.getBusinessCustomerNotEligibleMsg(localeSettings));
  }
}
