package app.wallet.balance;

import app.paytm5.DorreNoInteractor2;
import inject.Factory;
import inject.Provider;

/**
 * Creates the PaytmRemainingAmount over the Paytm repo; a new one on each get().
 */
public final class QsDependencyFactory implements Factory<PaytmRemainingAmount> {
  public final Provider<DorreNoInteractor2> paytmRepoProvider;

  public QsDependencyFactory(Provider<DorreNoInteractor2> paytmRepoProvider) {
    this.paytmRepoProvider = paytmRepoProvider;
  }

  @Override
  public PaytmRemainingAmount get() {
    return newInstance(paytmRepoProvider.get());
  }

  public static QsDependencyFactory create(Provider<DorreNoInteractor2> paytmRepoProvider) {
    return new QsDependencyFactory(paytmRepoProvider);
  }

  public static PaytmRemainingAmount newInstance(DorreNoInteractor2 paytmRepo) {
    return new PaytmRemainingAmount(paytmRepo);
  }
}
