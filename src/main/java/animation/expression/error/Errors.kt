package animation.expression.error

/**
 * Fails an expression that names a variable or property no scope declares.
 */
fun unresolvedReference(name: String): Nothing =
    throw IllegalStateException("Unresolved reference: $name")
