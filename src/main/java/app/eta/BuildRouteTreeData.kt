/*
 * Wraps polyline data in a RouteTreeData and builds a tree for it only when the latest config
 * selects the STR_TREE data structure; otherwise the tree is null. The config is read fresh from
 * its stream on each call, so a config change applies from the next invocation onward.
 */
package app.eta

import etaconfig.PolylineEtaConfigStreamProvider
import app.logger2.LoggerOwner
import app.route.PolylineProcessor
import app.route.polyline.RouteTreeData
import `in`.porter.kmputils.locations.polylines.config.PolylineEtaConfig
import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData
import `in`.porter.kmputils.locations.polylines.exceptions.NoLegsInPolylineData
import kotlinx.coroutines.flow.first

class BuildRouteTreeData(
    private val buildSTRTree: PolylineProcessor,
    private val polylineEtaConfigStreamProvider: PolylineEtaConfigStreamProvider,
) {
    companion object : LoggerOwner

    /**
     * Uses only the first value the config stream emits, suspending until one arrives.
     */
    private suspend fun shouldUseSTRtree(): Boolean {
        val polylineEtaConfig = polylineEtaConfigStreamProvider.getPolylineEtaConfigStream().first()
        return polylineEtaConfig.dataStructureUsed == PolylineEtaConfig.DataStructure.STR_TREE
    }

    suspend operator fun invoke(polylineData: PolylineData): RouteTreeData {
        if (!shouldUseSTRtree()) return RouteTreeData(polylineData = polylineData, tree = null)
        // The empty-legs check runs only on the tree path, so legless data passes through
        // untouched when the tree is disabled.
        if (polylineData.legs.isEmpty()) {
            logger.error(message = { "Polyline data has no legs" }, tag = "BuildRouteTreeData")
            throw NoLegsInPolylineData(polylineData).withStatusCode()
        }
        val strTree = buildSTRTree(polylineData)
        return RouteTreeData(polylineData = polylineData, tree = strTree)
    }
}
