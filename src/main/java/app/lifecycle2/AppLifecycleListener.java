/*
 * Single-method callback contract that receives a non-null application Context.
 */
package app.lifecycle2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface AppLifecycleListener {
    void onAppBackground(@NotNull Context appContext);
}
