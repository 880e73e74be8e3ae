/*
 * Converts analytics events into SDK Attributes. Events that carry attributes pass their attrs
 * along, and Empty yields an empty Attributes.
 */
package app.ixtelin.mapping

import analytics.IxtelinEvent
import com.ixtelin.androidsdk.core.Attributes

fun IxtelinEvent.toIxtelinAttributes() = when (this) {
    is IxtelinEvent.IxtelinEventWithAttrs -> this.toAttributes()
    IxtelinEvent.Empty -> Attributes()
}

fun IxtelinEvent.IxtelinEventWithAttrs.toAttributes(): Attributes = Attributes(this.attrs)
