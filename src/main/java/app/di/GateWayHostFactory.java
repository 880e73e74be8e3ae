/*
 * Supplies the GatewayHost by calling the AppModule method with no further inputs; get() and the
 * static method both route to it, and the result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import hosts.GatewayHost;

public final class GateWayHostFactory implements Factory<GatewayHost> {
    public final AppModule module;

    public GateWayHostFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public GatewayHost get() {
        // Only the module is passed, so any difference between calls can come only from the module
        // method itself.
        return getGateWayHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
                module);
    }

    public static GateWayHostFactory create(AppModule module) {
        return new GateWayHostFactory(module);
    }

    public static GatewayHost getGateWayHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getGateWayHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease());
    }
}
