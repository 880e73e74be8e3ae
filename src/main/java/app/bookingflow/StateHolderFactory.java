/*
 * Injection factory for a HomeOrderRepoAdapter that wraps a StateHolderView. Each get queries the
 * provider again and creates a new adapter. newInstance does the same for a view passed in
 * directly.
 */
package app.bookingflow;

import inject.Factory;
import inject.Provider;

public final class StateHolderFactory implements Factory<HomeOrderRepoAdapter> {
  public final Provider<StateHolderView> sourceProvider;

  public StateHolderFactory(Provider<StateHolderView> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public HomeOrderRepoAdapter get() {
    return newInstance(sourceProvider.get());
  }

  public static StateHolderFactory create(Provider<StateHolderView> sourceProvider) {
    return new StateHolderFactory(sourceProvider);
  }

  public static HomeOrderRepoAdapter newInstance(StateHolderView source) {
    return new HomeOrderRepoAdapter(source);
  }
}
