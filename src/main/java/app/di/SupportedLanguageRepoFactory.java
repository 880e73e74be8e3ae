/*
 * Supplies the SupportedLanguagesProvider straight from AppModule.provideSupportedLanguageRepo,
 * with no other inputs, checked by Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.language4.SupportedLanguagesProvider;
import inject.Factory;
import inject.Preconditions;

public final class SupportedLanguageRepoFactory implements Factory<SupportedLanguagesProvider> {
    public final AppModule module;

    public SupportedLanguageRepoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SupportedLanguagesProvider get() {
        // Nothing is cached here, so whether callers share one repository is up to the module
        // method.
        return provideSupportedLanguageRepo(module);
    }

    public static SupportedLanguageRepoFactory create(AppModule module) {
        return new SupportedLanguageRepoFactory(module);
    }

    public static SupportedLanguagesProvider provideSupportedLanguageRepo(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSupportedLanguageRepo());
    }
}
