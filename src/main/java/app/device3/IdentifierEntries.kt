/*
 * Builds a map from each identifier descriptor's key to the matching value in the IdentifierSet.
 */
package app.device3

object IdentifierEntries : (IdentifierSet) -> Map<Any?, Any?> {
    override fun invoke(identifiers: IdentifierSet): Map<Any?, Any?> {
        // mapOf keeps insertion order, and if two keys were equal the later entry would win.
        return mapOf(
            PrimaryIdentifier.key to identifiers.primary,
            SecondaryIdentifier.key to identifiers.secondary,
            TertiaryIdentifier.key to identifiers.tertiary,
        )
    }
}
