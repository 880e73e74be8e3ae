package app.network

/**
 * The owner the HTTP calls log their failures under.
 */
object NetworkLogging
