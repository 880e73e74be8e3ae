/*
 * Hands out the settings of a JvmBuiltIns object by running the computation stored in its
 * settingsComputation field.
 */
package jvm.builtins;

import kotlin.jvm.functions.Function0;

public final class JvmBuiltinsSettingsSupplier implements Function0 {
    public final JvmBuiltIns settingsHolder;

    public JvmBuiltinsSettingsSupplier(JvmBuiltIns settingsHolder) {
        this.settingsHolder = settingsHolder;
    }

    @Override
    public Object invoke() {
        JvmBuiltIns holder = this.settingsHolder;
        Function0<JvmBuiltIns.Settings> provider = holder.settingsComputation;
        // A null computation means either none was ever set or an earlier invoke already used it,
        // so a second call also fails with the AssertionError.
        if (provider == null) {
            throw new AssertionError("JvmBuiltins instance has not been initialized properly");
        } else {
            JvmBuiltIns.Settings settings = provider.invoke();
            // the computation is consumed after its single use
            holder.settingsComputation = null;
            return settings;
        }
    }
}
