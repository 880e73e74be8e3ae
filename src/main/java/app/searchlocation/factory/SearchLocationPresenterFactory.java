/*
 * Dependency-injection factory that builds a PromotionsLruCleaner from a PromotionDbRepo, a
 * FileStorage and a RemoteConfigRepository. get pulls one value from each of its three providers
 * on every call, so each call returns a new cleaner.
 */
package app.searchlocation.factory;

import inject.Factory;
import inject.Provider;

import app.appupdate.RemoteConfigRepository;

import storage.file.FileStorage;

public final class SearchLocationPresenterFactory implements Factory<PromotionsLruCleaner> {

    /**
     * Despite the field names, these providers yield the repository, the file storage and the
     * remote config, in that order.
     */
    public final Provider<PromotionDbRepo> interactorProvider;
    public final Provider<FileStorage> resourceProvider;
    public final Provider<RemoteConfigRepository> analyticsProvider;

    @Override
    public PromotionsLruCleaner get() {
        return newInstance(interactorProvider.get(), resourceProvider.get(), analyticsProvider.get());
    }

    public SearchLocationPresenterFactory(final Provider<PromotionDbRepo> interactor, final Provider<FileStorage> resource, final Provider<RemoteConfigRepository> analytics){
        this.interactorProvider = interactor;
        this.resourceProvider = resource;
        this.analyticsProvider = analytics;
    }

    /**
     * Static entry point for the injection graph; it is the same as calling the constructor.
     */
    public static SearchLocationPresenterFactory create(final Provider<PromotionDbRepo> interactor, final Provider<FileStorage> resource, final Provider<RemoteConfigRepository> analytics){
        return new SearchLocationPresenterFactory(interactor, resource, analytics);
    }

    /**
     * Lets callers that already hold the three dependencies build a cleaner without providers.
     */
    public static PromotionsLruCleaner newInstance(final PromotionDbRepo interactor, final FileStorage resource, final RemoteConfigRepository analytics){
        return new PromotionsLruCleaner(interactor, resource, analytics);
    }

}
