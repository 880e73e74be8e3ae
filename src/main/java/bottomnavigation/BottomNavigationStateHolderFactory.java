package bottomnavigation;

import app.dalsatia.DalsaTiaInteractor;
import app.state2.CarouselStateHolder;
import inject.Factory;
import inject.Provider;

/**
 * Creates the bottom navigation's state holder, a BottomNavigationStore over the DalsaTia repo.
 */
public final class BottomNavigationStateHolderFactory implements Factory<CarouselStateHolder<BottomNavigationState>> {
  public final Provider<DalsaTiaInteractor> dalsaTiaRepoProvider;

  public BottomNavigationStateHolderFactory(Provider<DalsaTiaInteractor> dalsaTiaRepoProvider) {
    this.dalsaTiaRepoProvider = dalsaTiaRepoProvider;
  }

  @Override
  public CarouselStateHolder<BottomNavigationState> get() {
    return newInstance(dalsaTiaRepoProvider.get());
  }

  public static BottomNavigationStateHolderFactory create(
      Provider<DalsaTiaInteractor> dalsaTiaRepoProvider) {
    return new BottomNavigationStateHolderFactory(dalsaTiaRepoProvider);
  }

  public static CarouselStateHolder<BottomNavigationState> newInstance(DalsaTiaInteractor dalsaTiaRepo) {
    return new BottomNavigationStore(dalsaTiaRepo);
  }
}
