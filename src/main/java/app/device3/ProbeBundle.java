/*
 * Holds the ResolverSource, ResolverWrapper and DeviceIdProvider built by
 * ProbeRegistry.createResolverBundle; either resolver inside may be null.
 */
package app.device3;

public final class ProbeBundle {
    public final ResolverSource resolver;
    public final ResolverWrapper wrapper;
    public final DeviceIdProvider extra;

    public ProbeBundle(ResolverSource resolver, ResolverWrapper wrapper, DeviceIdProvider extra) {
        this.resolver = resolver;
        this.wrapper = wrapper;
        this.extra = extra;
    }
}
