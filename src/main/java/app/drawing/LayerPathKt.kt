/*
 * Joins parent and name with "/", dropping a null parent: ("x", "a") gives "x/a".
 */
package app.drawing

internal fun layerPath(parent: String?, name: String) = listOfNotNull(parent, name).joinToString("/")
