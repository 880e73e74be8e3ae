/*
 * Hands callers an AppUpdateManager drawn from one component shared by the process, which is built
 * on the first call from the resolved context.
 */
package appupdate;

import playcore.ContextResolver;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AppUpdateManagerFactory
{
    @NonNull
    public static AppUpdateManager create(@NonNull Context context)
    {
        AppUpdateComponentContract contract;
        AppUpdateComponentBuilder builder;

        // The lock keeps two first calls from both building a component. Later calls reuse the
        // stored component and ignore their own context.
        synchronized (AppUpdateHelpers.class) {
            if (AppUpdateHelpers.component == null)
            {
                builder = new AppUpdateComponentBuilder();
                builder.setModule(new AppUpdateModule(ContextResolver.resolve(context)));
                AppUpdateHelpers.component = builder.build();
            }

            contract = AppUpdateHelpers.component;
        }

        // The cast relies on the stored contract being the AppUpdateComponent that
        // AppUpdateComponentBuilder.build returns.
        AppUpdateComponent component = (AppUpdateComponent) contract;

        return component.getManager();
    }
}
