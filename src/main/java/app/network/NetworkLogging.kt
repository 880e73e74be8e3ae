package app.network

/** The owner the HTTP calls log failures under. */
object NetworkLogging
