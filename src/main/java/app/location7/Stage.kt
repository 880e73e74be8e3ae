/*
 * Three stages as singleton objects: Pending, Active and Done.
 */
package app.location7

sealed class Stage {
    object Pending : Stage()
    object Active : Stage()
    object Done : Stage()
}
