/*
 * Produces the HostResolver from three host descriptors, OmsHost, GatewayHost and CmsHost, by
 * resolving each provider and passing them to the AppModule host method. The static method can be
 * used directly when the hosts are already at hand; its result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import hosts.CmsHost;
import hosts.GatewayHost;
import hosts.HostResolver;
import hosts.OmsHost;

public final class HostFactory implements Factory<HostResolver> {
    public final AppModule module;

    /**
     * The field names hint at parts of one host (type, name, scheme), but each holds a whole host:
     * OMS, gateway and CMS, in that order.
     */
    public final Provider<OmsHost> hostTypeProvider;

    public final Provider<GatewayHost> hostNameProvider;

    public final Provider<CmsHost> hostSchemeProvider;

    public HostFactory(AppModule module, Provider<OmsHost> hostTypeProvider,
            Provider<GatewayHost> hostNameProvider, Provider<CmsHost> hostSchemeProvider) {
        this.module = module;
        this.hostTypeProvider = hostTypeProvider;
        this.hostNameProvider = hostNameProvider;
        this.hostSchemeProvider = hostSchemeProvider;
    }

    @Override
    public HostResolver get() {
        // Resolution order is OMS, gateway, CMS, matching the module's parameter order; the
        // distinct types make a swap a compile error.
        return getHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
                module,
                hostTypeProvider.get(),
                hostNameProvider.get(),
                hostSchemeProvider.get());
    }

    public static HostFactory create(AppModule module, Provider<OmsHost> hostTypeProvider,
            Provider<GatewayHost> hostNameProvider, Provider<CmsHost> hostSchemeProvider) {
        return new HostFactory(module, hostTypeProvider, hostNameProvider, hostSchemeProvider);
    }

    public static HostResolver getHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            AppModule instance, OmsHost omsHost, GatewayHost gatewayHost, CmsHost cmsHost) {
        return Preconditions.checkNotNullFromProvides(instance.getHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(omsHost, gatewayHost, cmsHost));
    }
}
