package app.remoteconfig2;

import Vk.d_2;
import Vk.g_2;

/**
 * Wraps a RemoteConfigOnAndroid from viewModelProvider in a BackPressFixFlag. Each get() builds a
 * new one, so nothing is cached here.
 */
public final class ScreenFactory implements d_2<BackPressFixFlag> {
  public final g_2<RemoteConfigOnAndroid> viewModelProvider;

  public ScreenFactory(g_2<RemoteConfigOnAndroid> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BackPressFixFlag get() {
    return newInstance(viewModelProvider.get());
  }

  public static ScreenFactory create(g_2<RemoteConfigOnAndroid> viewModelProvider) {
    return new ScreenFactory(viewModelProvider);
  }

  public static BackPressFixFlag newInstance(RemoteConfigOnAndroid viewModel) {
    return new BackPressFixFlag(viewModel);
  }
}
