package app.route

import app.polylines.getEnvelope
import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLocation
import `in`.porter.kmputils.locations.polylines.exceptions.EmptyTreeException
import org.locationtech.jts.geom.Envelope
import org.locationtech.jts.index.strtree.ItemDistance
import org.locationtech.jts.index.strtree.STRtree

/**
 * Builds an STR tree over every polyline point of the route, each kept as a RouteLocation with the
 * leg and step it belongs to, so the point nearest to the driver is found without a full scan.
 */
class NearestNeighbourProcessor : PolylineProcessor {

    override fun invoke(polylineData: PolylineData): NearestNeighbourFinder {
        val tree = STRtree()
        polylineData.legs.forEachIndexed { legIndex, leg ->
            leg.steps.forEachIndexed { stepIndex, step ->
                step.polylineList.forEach { point ->
                    val routeLocation = RouteLocation(latlng = point, stepIndex = stepIndex, legIndex = legIndex)
                    tree.insert(routeLocation.getEnvelope(), routeLocation)
                }
            }
        }
        tree.build()
        return object : NearestNeighbourFinder {
            override suspend fun nearestNeighbour(location: RouteLocation): RouteLocation? {
                if (tree.isEmpty) {
                    throw EmptyTreeException(polylineData, location.latlng).withStatusCode()
                }
                return tree.nearestNeighbour(location.getEnvelope(), location, envelopeDistance) as RouteLocation
            }
        }
    }

    companion object {
        private val envelopeDistance = ItemDistance { item1, item2 ->
            (item1.bounds as Envelope).distance(item2.bounds as Envelope)
        }
    }
}
