/*
 * Supplies the Refreshable built by
 * ReviewDetailBuilder.ReviewDetailModule.ModuleCompanion.provideRenteRenRepo. Each get() call
 * resolves the ReviewDetailInteractor and an HttpClientProvider, in that order, and passes them
 * on. The result must not be null.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;
import app.taltelix.Refreshable;

public final class RenteRenRepoFactory implements Factory<Refreshable> {
    public final Provider<HttpClientProvider> componentProvider;
    public final Provider<ReviewDetailInteractor> interactorProvider;

    /**
     * Takes the interactor provider first and the client provider second, which is the reverse of
     * the field declaration order, so callers must match this parameter order.
     */
    public static RenteRenRepoFactory create(Provider<ReviewDetailInteractor> interactorProvider, Provider<HttpClientProvider> componentProvider) {
        return new RenteRenRepoFactory(interactorProvider, componentProvider);
    }

    public static Refreshable provideRenteRenRepo(ReviewDetailInteractor reviewDetailInteractor, HttpClientProvider httpClientProvider) {
        // checkNotNullFromProvides fails at once if the companion method returns null.
        return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.ModuleCompanion.provideRenteRenRepo(reviewDetailInteractor, httpClientProvider));
    }

    @Override
    public Refreshable get() {
        // The interactor is an input, so it must be resolvable before this Refreshable is first
        // requested.
        return provideRenteRenRepo(this.interactorProvider.get(), this.componentProvider.get());
    }

    public RenteRenRepoFactory(Provider<ReviewDetailInteractor> interactorProvider, Provider<HttpClientProvider> componentProvider) {
        this.interactorProvider = interactorProvider;
        this.componentProvider = componentProvider;
    }
}
