/*
 * Each get call creates a new AppUpdateInstaller from the context, and the context provider must
 * be a ContextProvider or the cast fails.
 */
package appupdate;

import android.content.Context;

import playcore.Provider;

public final class InstallerProvider implements Provider
{
    public final Provider contextProvider;

    public InstallerProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) contextProvider).getContext();
        return new AppUpdateInstaller(context);
    }
}
