/*
 * Wires the update providers into one graph built from the module. A single context provider feeds
 * the Play Core, manager and installer providers. Their ProviderCache-wrapped results feed the
 * update manager provider, whose output is then checked for null and wrapped again.
 */
package appupdate;

import playcore.Provider;
import playcore.ProviderCache;

public final class AppUpdateComponent implements AppUpdateComponentContract
{
    public final Provider managerProvider;

    public AppUpdateComponent(AppUpdateModule module)
    {
        ContextProvider contextProvider = new ContextProvider(module);
        Provider playProvider = ProviderCache.wrap(new PlayCoreProvider(contextProvider));
        // This local shadows the field of the same name and holds the PlayManagerProvider.
        Provider managerProvider = ProviderCache.wrap(new PlayManagerProvider(contextProvider, playProvider));
        Provider installerProvider = ProviderCache.wrap(new InstallerProvider(contextProvider));
        Provider updateProvider = ProviderCache.wrap(new AppUpdateManagerProvider(managerProvider, installerProvider, contextProvider));

        this.managerProvider = ProviderCache.wrap(new NonNullManagerProvider(updateProvider));
    }

    public final AppUpdateManager getManager() {
        // The cast holds because the chain behind this provider builds an AppUpdateManagerImpl.
        return ((AppUpdateManager) managerProvider.get());
    }
}
