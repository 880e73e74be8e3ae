/*
 * Suspending extension whose whole initialization step is calling recordPreInitCachedEvents on the
 * client.
 */
package app.analytics7

suspend fun KinesisClient.initActual() {
    recordPreInitCachedEvents()
}
