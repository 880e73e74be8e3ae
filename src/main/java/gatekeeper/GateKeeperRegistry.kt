/*
 * Stores gatekeepers per app id. setGateKeepers replaces an app's whole set, and dumpGateKeepers
 * returns its values, or null for an unknown app.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {
    val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun dumpGateKeepers(appId: String): List<GateKeeper>? {
        return gateKeepersByApp[appId]
            ?.map { it.value }
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val registry = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach {
            // When names repeat, the last entry wins.
            registry[it.name] = it
        }
        this.gateKeepersByApp[appId] = registry
    }
}
