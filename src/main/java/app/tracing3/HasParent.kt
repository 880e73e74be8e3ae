package app.tracing3

/**
 * Links an object to an optional parent; null means it has none.
 */
interface HasParent {
    var parent: HasParent?
}
