/*
 * Each get call builds a new AppUpdateManagerImpl from the Play Core manager, installer and
 * context supplied by its three providers.
 */
package appupdate;

import android.content.Context;

import playcore.Provider;

public final class AppUpdateManagerProvider implements Provider
{
    public final Provider playManagerProvider;
    public final Provider contextProvider;
    public final Provider installerProvider;

    /**
     * The parameter order differs from the manager constructor: here it is play manager, then
     * installer, then context.
     */
    public AppUpdateManagerProvider(Provider playProvider, Provider installerProvider, Provider contextProvider) {
        this.playManagerProvider = playProvider;
        this.installerProvider = installerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        PlayCoreManager manager = (PlayCoreManager) playManagerProvider.get();
        AppUpdateInstaller installer = (AppUpdateInstaller) installerProvider.get();
        // The context provider is cast to ContextProvider instead of being read through get, so
        // any other Provider type throws ClassCastException.
        Context context = ((ContextProvider) contextProvider).getContext();

        return new AppUpdateManagerImpl(manager, installer, context);
    }
}
