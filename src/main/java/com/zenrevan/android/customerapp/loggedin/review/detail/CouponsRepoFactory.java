/*
 * Produces the CouponsRepo for the review detail screen. Each get() call resolves an
 * HttpClientProvider and the ReviewDetailInteractor, then passes them to
 * ReviewDetailBuilder.ReviewDetailModule.couponsRepoMP. The result must not be null.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import coupons.repo.CouponsRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;

public final class CouponsRepoFactory implements Factory<CouponsRepo> {
    public final Provider<HttpClientProvider> componentProvider;
    /**
     * The interactor is itself an input to the repo, so the interactor must already be resolvable
     * when the first repo is requested.
     */
    public final Provider<ReviewDetailInteractor> interactorProvider;

    public static CouponsRepoFactory create(Provider<HttpClientProvider> componentProvider, Provider<ReviewDetailInteractor> interactorProvider) {
        return new CouponsRepoFactory(componentProvider, interactorProvider);
    }

    public static CouponsRepo couponsRepoMP(HttpClientProvider httpClientProvider, ReviewDetailInteractor reviewDetailInteractor) {
        // A null from the module method fails here instead of reaching the code that injects the
        // repo.
        return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.couponsRepoMP(httpClientProvider, reviewDetailInteractor));
    }

    @Override
    public CouponsRepo get() {
        return couponsRepoMP(this.componentProvider.get(), this.interactorProvider.get());
    }

    public CouponsRepoFactory(Provider<HttpClientProvider> componentProvider, Provider<ReviewDetailInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
    }
}
