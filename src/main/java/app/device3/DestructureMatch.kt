/*
 * Turns a regex match into its destructured groups so callers can unpack them by component.
 */
package app.device3

object DestructureMatch : (MatchResult) -> MatchResult.Destructured {
    override fun invoke(match: MatchResult): MatchResult.Destructured {
        return match.destructured
    }
}
