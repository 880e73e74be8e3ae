package app.banner2

/**
 * Keeps per-session and total click and impression counts, and the path of a cached banner
 * animation file.
 */
interface BannerAnimationStore {
    /**
     * May return null, so callers must handle a missing path.
     */
    val bannerAnimationFilePath: String?

    val clickCount: Int

    val impressionCount: Int

    fun getIsNewClickSession(): Boolean

    fun getIsNewImpressionSession(): Boolean

    val totalClickCount: Int

    val totalImpressionCount: Int

    fun incrementClickCount()

    fun incrementImpressionCount()

    fun markStaleClickSession()

    fun markStaleImpressionSession()

    suspend fun maybeFetchBannerAnimation(cacheKey: String, url: String)

    fun maybeUpdateBannerInfo(assetUri: String, isImpression: Boolean)

    fun resetAnimationFilePath()
}
