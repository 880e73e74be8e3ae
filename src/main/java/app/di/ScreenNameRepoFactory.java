/*
 * Exposes a ScreenNameRepo by resolving a MutableScreenNameRepo and passing it to
 * AppModule.provideScreenNameRepo, whose result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.state.MutableScreenNameRepo;
import app.state.ScreenNameRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ScreenNameRepoFactory implements Factory<ScreenNameRepo> {
    public final AppModule module;

    /**
     * Named gateProvider but supplies the MutableScreenNameRepo, which the module method takes as
     * its only input.
     */
    public final Provider<MutableScreenNameRepo> gateProvider;

    public ScreenNameRepoFactory(AppModule module, Provider<MutableScreenNameRepo> gateProvider) {
        this.module = module;
        this.gateProvider = gateProvider;
    }

    @Override
    public ScreenNameRepo get() {
        // Resolved on every call; nothing is cached in this factory.
        return provideScreenNameRepo(module, gateProvider.get());
    }

    public static ScreenNameRepoFactory create(AppModule module, Provider<MutableScreenNameRepo> gateProvider) {
        return new ScreenNameRepoFactory(module, gateProvider);
    }

    public static ScreenNameRepo provideScreenNameRepo(AppModule instance,
            MutableScreenNameRepo gateProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenNameRepo(gateProvider));
    }
}
