package bottomnavigation;

import app.config.repo.AppConfigRepository;
import app.state2.StateMapper;
import inject.Factory;
import inject.Provider;

/**
 * Creates the bottom navigation's state mapper, a BottomNavigationPresenter over the app config.
 */
public final class BottomNavigationStateMapperFactory implements Factory<StateMapper<BottomNavigationState, BottomNavigationVM>> {
  public final Provider<AppConfigRepository> appConfigRepoProvider;

  public BottomNavigationStateMapperFactory(Provider<AppConfigRepository> appConfigRepoProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  @Override
  public StateMapper<BottomNavigationState, BottomNavigationVM> get() {
    return newInstance(appConfigRepoProvider.get());
  }

  public static BottomNavigationStateMapperFactory create(
      Provider<AppConfigRepository> appConfigRepoProvider) {
    return new BottomNavigationStateMapperFactory(appConfigRepoProvider);
  }

  public static StateMapper<BottomNavigationState, BottomNavigationVM> newInstance(
      AppConfigRepository appConfigRepo) {
    return new BottomNavigationPresenter(appConfigRepo);
  }
}
