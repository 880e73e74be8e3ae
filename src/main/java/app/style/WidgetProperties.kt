package app.style

import org.json.JSONObject

/**
 * Wraps the raw JSON properties of a widget.
 */
open class WidgetProperties(val properties: JSONObject) {
    /**
     * Shares the same JSONObject instance, so edits through either wrapper show in both.
     */
    constructor(widgetProperties: WidgetProperties) : this(
        properties = widgetProperties.properties,
    )

    override fun toString(): String {
        return "WidgetProperties('properties':$properties)"
    }
}
