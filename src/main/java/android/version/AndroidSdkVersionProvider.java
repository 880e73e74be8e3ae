/*
 * Returns the running device's Android API level as a decimal string. It reads
 * Build.VERSION.SDK_INT again on every invoke call.
 */
package android.version;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import app.environment3.LabelSupplier;

import org.jetbrains.annotations.NotNull;

/**
 *android sdk version,
 **/
@StabilityInferred(
        parameters = 1
)
public final class AndroidSdkVersionProvider implements LabelSupplier {

    @Override
    @NotNull
    public String invoke() {
        int it = Build.VERSION.SDK_INT;
        String version = String.valueOf(it);
        return version;
    }
}
