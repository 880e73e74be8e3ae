/*
 * Jackson deserializer that reads the current JSON value as a string of GeoJSON, parses it with
 * JTS's GeoJsonReader and wraps the resulting Polygon in a GeoPolygon.
 */
package com.zenrevan.android.customerapp.instrumentation.geometry

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import geo.GeoPolygon
import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.io.geojson.GeoJsonReader

@StabilityInferred(parameters = 0)
class PolygonDeserializer @Keep constructor() : JsonDeserializer<GeoPolygon>() {
  override fun deserialize(p: JsonParser, ctxt: DeserializationContext): GeoPolygon {
    // Any GeoJSON geometry other than a Polygon fails the cast with a ClassCastException.
    return GeoPolygon(GeoJsonReader().read(p.valueAsString) as Polygon)
  }
}
