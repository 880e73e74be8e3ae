/*
 * Exposes an OAuthDataRepo by resolving a MutableOAuthDataRepo and passing it to
 * AppModule.provideTcOAuthDataRepo, whose result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.auth.MutableOAuthDataRepo;
import app.auth.OAuthDataRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TcOAuthDataRepoFactory implements Factory<OAuthDataRepo> {
    public final AppModule module;

    /**
     * Supplies the mutable repository; callers of this factory receive only the OAuthDataRepo type
     * the module returns.
     */
    public final Provider<MutableOAuthDataRepo> oAuthProvider;

    public TcOAuthDataRepoFactory(AppModule module,
            Provider<MutableOAuthDataRepo> oAuthProvider) {
        this.module = module;
        this.oAuthProvider = oAuthProvider;
    }

    @Override
    public OAuthDataRepo get() {
        // The provider is resolved on every call before delegating.
        return provideTcOAuthDataRepo(module, oAuthProvider.get());
    }

    public static TcOAuthDataRepoFactory create(AppModule module,
            Provider<MutableOAuthDataRepo> oAuthProvider) {
        return new TcOAuthDataRepoFactory(module, oAuthProvider);
    }

    public static OAuthDataRepo provideTcOAuthDataRepo(AppModule instance,
            MutableOAuthDataRepo oAuthProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideTcOAuthDataRepo(oAuthProvider));
    }
}
