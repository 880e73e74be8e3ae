package app.flush

/**
 * Clears the preferences stored under [persistableName] through [CacheCleaner].
 * With no [uids] everything under that name is cleared, otherwise only the given keys.
 *
 * @see [CacheCleaner]
 */
class MaybeClearPreference constructor(
    private val cacheCleaner: CacheCleaner
) {

    suspend operator fun invoke(
        persistableName: String?,
        uids: List<String>,
        nullableShouldClear: Boolean?
    ) {
        when {
            // A null or blank name returns early and clears nothing, even when uids are given.
            persistableName.isNullOrBlank() -> return

            uids.isEmpty() -> {
                // A null flag is passed on as false, both here and for each key.
                cacheCleaner.clearAll(persistableName, nullableShouldClear ?: false)
            }

            else -> uids.forEach { uid ->
                cacheCleaner.clearKey(uid, persistableName, nullableShouldClear ?: false)
            }
        }
    }
}
