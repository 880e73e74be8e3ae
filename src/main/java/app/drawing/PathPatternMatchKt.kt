package app.drawing

/**
 * Recursive path matching. Supports only
 *
 * * `*` replaces one group
 * * `**` replaces any number of groups (at least 0)
 */
internal fun pathMatches(path: List<String>, pattern: List<String>): Boolean =
    when {
        pattern.isEmpty() -> path.isEmpty()
        // An empty path matches only a pattern made solely of "**", for example ["**", "**"].
        path.isEmpty() -> pattern.isEmpty() || pattern.all { it == "**" }
        else -> when (pattern.first()) {
            "*" -> pathMatches(path.drop(1), pattern.drop(1))
            "**" ->
                pathMatches(path.drop(1), pattern) ||
                    pathMatches(path, pattern.drop(1))

            // A literal segment must equal the path segment exactly. For example ["a","b"] matches
            // ["a","*"] and ["a","**"] but not ["a","c"].
            path.first() -> pathMatches(path.drop(1), pattern.drop(1))
            else -> false
        }
    }
