// Stand-in for the MoEngage SDK's internal Event model (the SDK is not served by any registry): an
// event's name and its attributes.
package com.moengage.core.internal.model

import org.json.JSONObject

data class Event(val name: String, val attributes: JSONObject)
