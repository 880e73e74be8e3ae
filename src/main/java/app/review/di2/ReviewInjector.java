/*
 * Fills three fields of an existing FareUpdatedDialog from providers: the activity, fareHelper and
 * appLanguageRepo. injectMembers gets one value from each provider per call and writes them in
 * that order through the static inject methods, which callers can also use directly with values
 * they already hold.
 */
package app.review.di2;

import dagger.MembersInjector;
import inject.Provider;
import app.language4.LocaleSettings;
import app.common2.ResourceAccess;
import app.base.activity.BaseRibActivity;

public final class ReviewInjector implements MembersInjector<FareUpdatedDialog> {
    private final Provider<BaseRibActivity> activityProvider;

    private final Provider<ResourceAccess> resourceProviderProvider;

    private final Provider<LocaleSettings> appLanguageRepoProvider;

    public ReviewInjector(Provider<BaseRibActivity> activityProvider,
                          Provider<ResourceAccess> resourceProviderProvider,
                          Provider<LocaleSettings> appLanguageRepoProvider) {
        this.activityProvider = activityProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.appLanguageRepoProvider = appLanguageRepoProvider;
    }

    @Override
    public void injectMembers(FareUpdatedDialog instance) {
        // Each provider is asked once per injection, so calling injectMembers again replaces all
        // three fields with fresh provider values.
        injectActivity(instance, activityProvider.get());
        injectResourceProvider(instance, resourceProviderProvider.get());
        injectAppLanguageRepo(instance, appLanguageRepoProvider.get());
    }

    public static void injectActivity(FareUpdatedDialog instance, BaseRibActivity activity) {
        instance.activity = activity;
    }

    public static void injectAppLanguageRepo(FareUpdatedDialog instance,
                                             LocaleSettings appLanguageRepo) {
        instance.appLanguageRepo = appLanguageRepo;
    }

    /**
     * The ResourceAccess value is written to the dialog's fareHelper field.
     */
    public static void injectResourceProvider(FareUpdatedDialog instance, ResourceAccess resourceProvider) {
        instance.fareHelper = resourceProvider;
    }
}
