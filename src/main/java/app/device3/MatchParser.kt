package app.device3

object MatchParser {
  /**
   * Parses [ParsedMatch] from string.
   * @return [ParsedMatch] if the input string matches the pattern or null otherwise
   */
  fun parseMatch(string: String): ParsedMatch? {
    // Any thrown exception yields null; groups one to three become vendor, product and name.
    return runCatching {
      Regex(ParsedMatchPattern.instance.value()).find(string)?.destructured?.let { (vendorId, productId, name) ->
        ParsedMatch(vendorId, productId, name)
      }
    }.toOutcome().unwrap(null)
  }
}
