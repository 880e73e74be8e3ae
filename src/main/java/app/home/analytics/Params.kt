package app.home.analytics

/**
 * Event properties as the home analytics build them: string keys, values of any type.
 */
typealias Params = Map<String, Any?>
