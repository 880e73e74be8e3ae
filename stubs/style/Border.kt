// Stand-in for the MoEngage in-app module's border style (the SDK is not served by any registry): its
// colour, corner radius and width.
package style

class Border(val color: Int?, val radius: Double, val width: Double)
