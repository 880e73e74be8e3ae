/*
 * Factory that builds a BackPressFixFlag from a RemoteConfigOnAndroid: get() asks the stored
 * provider for the dependency on each call and passes it to newInstance, while the static create
 * and newInstance let callers work without an instance.
 */
package app.remoteconfig2;

import inject.Factory;
import inject.Provider;

public final class ScreenFactory implements Factory<BackPressFixFlag> {
  public final Provider<RemoteConfigOnAndroid> viewModelProvider;

  public ScreenFactory(Provider<RemoteConfigOnAndroid> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BackPressFixFlag get() {
    return newInstance(viewModelProvider.get());
  }

  public static ScreenFactory create(Provider<RemoteConfigOnAndroid> viewModelProvider) {
    return new ScreenFactory(viewModelProvider);
  }

  public static BackPressFixFlag newInstance(RemoteConfigOnAndroid viewModel) {
    return new BackPressFixFlag(viewModel);
  }
}
