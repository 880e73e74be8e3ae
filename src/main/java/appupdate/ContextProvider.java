/*
 * Supplies the module's context and runs Checks.checkNotNull on it at every call. get and
 * getContext do the same work; get is typed as Object to satisfy Provider.
 */
package appupdate;

import android.content.Context;

import playcore.Checks;
import playcore.Provider;

public final class ContextProvider implements Provider {
    public final AppUpdateModule module;

    public ContextProvider(AppUpdateModule appUpdateModule) {
        this.module = appUpdateModule;
    }

    @Override
    public final Object get() {
        Context context = this.module.context;
        Checks.checkNotNull(context);
        return context;
    }

    public final Context getContext() {
        Context context = this.module.context;
        Checks.checkNotNull(context);
        return context;
    }
}
