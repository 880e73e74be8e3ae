/*
 * Exposes refreshAppConfig, which passes an AppConfigRepository to
 * LoggedInBuilder.LoggedInModule.refreshAppConfig. It returns the resulting
 * AppConfigRefreshUseCase through Preconditions.checkNotNullFromProvides, and the factory keeps no
 * providers or state.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appconfig.usecases.AppConfigRefreshUseCase;
import app.config.repo.AppConfigRepository;
import inject.Factory;
import inject.Preconditions;

public final class RefreshAppConfigFactory implements Factory<AppConfigRefreshUseCase> {
  @Override
  public AppConfigRefreshUseCase get() {
    throw new RuntimeException();
  }

  public static AppConfigRefreshUseCase refreshAppConfig(AppConfigRepository repository) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.refreshAppConfig(repository));
  }
}
