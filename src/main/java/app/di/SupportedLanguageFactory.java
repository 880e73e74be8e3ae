/*
 * Produces GetSupportedLanguages by resolving a SupportedLanguagesProvider, a CountryRepo and a
 * GetHindiLanguageEnabled and passing them to AppModule.provideGetSupportedLanguage. get()
 * resolves the three providers in that order and delegates to the static method, which forwards
 * them unchanged and routes the result through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.country3.CountryRepo;
import app.language4.SupportedLanguagesProvider;
import app.language5.GetHindiLanguageEnabled;
import app.language5.GetSupportedLanguages;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SupportedLanguageFactory implements Factory<GetSupportedLanguages> {
    public final AppModule module;

    /**
     * Supplies the SupportedLanguagesProvider; the repo in the field name refers to this type,
     * which SupportedLanguageRepoFactory also produces.
     */
    public final Provider<SupportedLanguagesProvider> supportedLanguagesRepoProvider;

    public final Provider<CountryRepo> countryRepoProvider;

    /**
     * Supplies the GetHindiLanguageEnabled use case, passed last to the module.
     */
    public final Provider<GetHindiLanguageEnabled> hindiLanguageEnabledProvider;

    public SupportedLanguageFactory(AppModule module,
            Provider<SupportedLanguagesProvider> supportedLanguagesRepoProvider,
            Provider<CountryRepo> countryRepoProvider,
            Provider<GetHindiLanguageEnabled> hindiLanguageEnabledProvider) {
        this.module = module;
        this.supportedLanguagesRepoProvider = supportedLanguagesRepoProvider;
        this.countryRepoProvider = countryRepoProvider;
        this.hindiLanguageEnabledProvider = hindiLanguageEnabledProvider;
    }

    @Override
    public GetSupportedLanguages get() {
        return provideGetSupportedLanguage(
                module,
                supportedLanguagesRepoProvider.get(),
                countryRepoProvider.get(),
                hindiLanguageEnabledProvider.get());
    }

    public static GetSupportedLanguages provideGetSupportedLanguage(AppModule instance,
            SupportedLanguagesProvider supportedLanguagesRepo, CountryRepo countryRepo,
            GetHindiLanguageEnabled getHindiLanguageEnabled) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetSupportedLanguage(supportedLanguagesRepo, countryRepo, getHindiLanguageEnabled));
    }
}
