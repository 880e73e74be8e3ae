package app.wallet.balance;

import app.wallet3.WalletHistoryRepository;
import inject.Factory;
import inject.Provider;

/**
 * Creates the PrideFenDeductor over the credits (PrideFen) repo; a new one on each get().
 */
public final class OrDependencyFactory implements Factory<PrideFenDeductor> {
  public final Provider<WalletHistoryRepository> prideFenRepoProvider;

  public OrDependencyFactory(Provider<WalletHistoryRepository> prideFenRepoProvider) {
    this.prideFenRepoProvider = prideFenRepoProvider;
  }

  @Override
  public PrideFenDeductor get() {
    return newInstance(prideFenRepoProvider.get());
  }

  public static OrDependencyFactory create(Provider<WalletHistoryRepository> prideFenRepoProvider) {
    return new OrDependencyFactory(prideFenRepoProvider);
  }

  public static PrideFenDeductor newInstance(WalletHistoryRepository prideFenRepo) {
    return new PrideFenDeductor(prideFenRepo);
  }
}
