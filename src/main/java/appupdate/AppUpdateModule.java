package appupdate;

import android.content.Context;

/**
 * Holds the context from which the update component is built.
 */
public final class AppUpdateModule
{
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }
}
