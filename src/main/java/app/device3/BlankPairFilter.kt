package app.device3

object BlankPairFilter : Function1<List<Pair<String, Int>>, Int?> {
    override fun invoke(pairs: List<Pair<String, Int>>): Int? {
        // Needs at least two pairs, or it throws. Pairs after the second are ignored.
        val firstText = pairs[0].first
        val (secondText, value) = pairs[1]
        return if (firstText.isBlank() && secondText.isBlank()) value else null
    }
}
