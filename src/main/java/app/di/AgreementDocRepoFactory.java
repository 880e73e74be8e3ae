/*
 * Supplies a CmsDocRepository by passing an HttpClientProvider to
 * AppModule.provideAgreementDocRepo. get() fetches the client provider on each call and routes it
 * through the static method. That method returns the module result after
 * Preconditions.checkNotNullFromProvides. create() only calls the constructor.
 */
package app.di;

import app.util3.HttpClientProvider;
import cms.CmsDocRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AgreementDocRepoFactory implements Factory<CmsDocRepository> {
  public final AppModule module;

  public final Provider<HttpClientProvider> repoSourceProvider;

  public AgreementDocRepoFactory(AppModule module,
      Provider<HttpClientProvider> repoSourceProvider) {
    this.module = module;
    this.repoSourceProvider = repoSourceProvider;
  }

  @Override
  public CmsDocRepository get() {
    return provideAgreementDocRepo(module, repoSourceProvider.get());
  }

  public static AgreementDocRepoFactory create(AppModule module,
      Provider<HttpClientProvider> repoSourceProvider) {
    return new AgreementDocRepoFactory(module, repoSourceProvider);
  }

  /**
   * Can be called directly with a ready HttpClientProvider when no Provider wrapper is at hand.
   */
  public static CmsDocRepository provideAgreementDocRepo(AppModule instance,
      HttpClientProvider repoSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementDocRepo(repoSource));
  }
}
