/*
 * Injection factory that produces a FetchAndSaveDataUseCase from a RawResponseFetcher and a
 * FileStorage. It stores one provider for each dependency and resolves them only when get is
 * called, passing them to the use case in that order.
 */
package app.files.download;

import inject.Factory;
import inject.Provider;

import app.files.FileStorage;

import network2.RawResponseFetcher;

public final class InteractorFactory<E> implements Factory<FetchAndSaveDataUseCase<E>> {

    public final Provider<RawResponseFetcher> analyticsProvider;

    public final Provider<FileStorage<E>> interactorProvider;

    public InteractorFactory(Provider<RawResponseFetcher> analyticsProvider, Provider<FileStorage<E>> interactorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override // inject.Provider
    public FetchAndSaveDataUseCase<E> get() {
        // Each call resolves both providers again and constructs a new use case, so this factory
        // keeps no instance between calls.
        return InteractorFactory.newInstance(this.analyticsProvider.get(), this.interactorProvider.get());
    }

    public static final <E> InteractorFactory<E> create(Provider<RawResponseFetcher> analyticsProvider, Provider<FileStorage<E>> interactorProvider) {
        return new InteractorFactory<>(analyticsProvider, interactorProvider);
    }

    /**
     * Builds the use case directly for callers that already hold both dependencies and need no
     * providers.
     */
    public static final <E> FetchAndSaveDataUseCase<E> newInstance(RawResponseFetcher analytics, FileStorage<E> interactor) {
        return new FetchAndSaveDataUseCase<>(analytics, interactor);
    }
}
