/*
 * Maps a host type to a host name by delegating to the OMS, gateway and content host classes,
 * which resolve again on every call.
 */
package hosts

class HostResolver(
    private val getOmsHost: OmsHost,
    private val getGateWayHost: GatewayHost,
    private val getCMSHost: CmsHost,
) {
    // The porter.backend setting, when set, stands for every host type but BASIC.
    operator fun invoke(hostType: HostType): String = BackendOverride.url?.host?.takeIf { hostType != HostType.BASIC } ?: when (hostType) {
        HostType.OMS -> getOmsHost()
        HostType.CUSTOMERAPP_GATEWAY -> getGateWayHost()
        HostType.CMS_GATEWAY -> getCMSHost()
        // BASIC always lands here because the override is skipped for it, so BASIC URLs have to be
        // passed whole.
        HostType.BASIC -> throw IllegalArgumentException("BASIC host is not supported here. URL should be provided directly.")
    }

    enum class HostType(val type: String) {
        OMS("OMS"),
        CUSTOMERAPP_GATEWAY("CAG"),
        CMS_GATEWAY("CMS"),
        BASIC("BASIC"),
    }
}
