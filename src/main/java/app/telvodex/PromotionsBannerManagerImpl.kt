/*
 * Keeps home-screen promotions banner state: per-campaign and total impression and click counters
 * in loggedInPrefs, in-memory session flags, and the path of a downloaded banner animation.
 * maybeUpdateBannerInfo clears only the per-campaign counters when the campaign name changes, so
 * totals keep growing across campaigns. maybeFetchBannerAnimation downloads into "animations/"
 * when the file is absent, then saves the resolved path either in prefs or in a field, as
 * canUsePromotionPlatformForHomeScreenBanner decides. bannerAnimationFilePath and
 * resetAnimationFilePath ask the same gate, so a path written under one answer is not seen if the
 * gate answers otherwise when read.
 */
package app.telvodex

import app.banner2.BannerAnimationStore
import app.files.FileStorage
import app.files.download.FetchAndSaveDataUseCase
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import app.promotions9.HomeBannerPromoGate
import app.root.SuspendStringFetcher
import analytics10.AnalyticsTracker
import java.io.File

internal class PromotionsBannerManagerImpl(
  private val loggedInPrefs: ReadWritePrefs,
  private val storageHelper: FileStorage<File>,
  private val fetchAndSaveDataUseCase: FetchAndSaveDataUseCase<File>,
  private val filePath: SuspendStringFetcher,
  /** When [invoke] returns true we persist the path in [loggedInPrefs]; else [fallbackAnimationFilePath]. */
  private val canUsePromotionPlatformForHomeScreenBanner: HomeBannerPromoGate,
  private val hSBannerPromoAnalytics: AnalyticsTracker
) : BannerAnimationStore {
  /** Last animation path when we do not use promotion-platform persisted state. */
  private var fallbackAnimationFilePath: String? = null

  /** True until the impression session is marked stale. */
  private var newImpressionSession = true

  /** True until the click session is marked stale. */
  private var newClickSession = true

  override val impressionCount: Int
    get() {
      return loggedInPrefs.readInt(AppCacheKey.PROMOTIONS_BANNER_HOME_IMPRESSION_COUNT, 0)
    }

  /**
   * Bumps the per-campaign count and the total together, for example 2 and 7 become 3 and 8; a
   * campaign change later resets only the first.
   */
  override fun incrementImpressionCount() {
    val currentCount = impressionCount
    val newCount = currentCount + 1
    loggedInPrefs.writeInt(AppCacheKey.PROMOTIONS_BANNER_HOME_IMPRESSION_COUNT, newCount)
    // Also update total impression count
    val currentTotalCount = totalImpressionCount
    val newTotalCount = currentTotalCount + 1
    loggedInPrefs.writeInt(AppCacheKey.PROMOTIONS_BANNER_HOME_TOTAL_IMPRESSION_COUNT, newTotalCount)
  }

  override val clickCount: Int
    get() {
      return loggedInPrefs.readInt(AppCacheKey.PROMOTIONS_BANNER_HOME_CLICK_COUNT, 0)
    }

  /**
   * Same pairing as impressions: the campaign click count and the total click count each go up by
   * one.
   */
  override fun incrementClickCount() {
    val currentCount = clickCount
    val newCount = currentCount + 1
    loggedInPrefs.writeInt(AppCacheKey.PROMOTIONS_BANNER_HOME_CLICK_COUNT, newCount)
    // Also update total click count
    val currentTotalCount = totalClickCount
    val newTotalCount = currentTotalCount + 1
    loggedInPrefs.writeInt(AppCacheKey.PROMOTIONS_BANNER_HOME_TOTAL_CLICK_COUNT, newTotalCount)
  }

  /**
   * Session flags live only in this object, so a new instance starts with both true, and nothing
   * here sets them back once marked stale.
   */
  override fun markStaleImpressionSession() {
    newImpressionSession = false
  }

  override fun getIsNewImpressionSession(): Boolean = newImpressionSession

  override fun markStaleClickSession() {
    newClickSession = false
  }

  override fun getIsNewClickSession(): Boolean = newClickSession

  /**
   * Presence is checked by file name alone, so an existing file is kept even if url differs; the
   * path is resolved in both branches.
   */
  override suspend fun maybeFetchBannerAnimation(url: String, fileName: String) {
    val isFileExist = storageHelper.isFileExists("animations/", fileName)
    if (isFileExist.not()) {
      // If file doesn't exist, fetch it
      hSBannerPromoAnalytics.trackAnimationFileDownloadStarted(fileName)
      fetchAndSaveDataUseCase(url, "animations/", fileName)
      hSBannerPromoAnalytics.trackAnimationFileDownloadEnded(fileName)
    } else {
      hSBannerPromoAnalytics.trackAnimationFileAlreadyExists(fileName)
    }
    val animationFilePath = filePath.invoke("animations/", fileName)
    if (canUsePromotionPlatformForHomeScreenBanner.invoke()) {
      loggedInPrefs.writeString(AppCacheKey.PROMOTIONS_ANIMATION_FILE_PATH, animationFilePath)
    } else {
      fallbackAnimationFilePath = animationFilePath
    }
  }

  /**
   * With the gate on, the empty string written by resetAnimationFilePath is mapped to null,
   * matching the cleared fallback.
   */
  override val bannerAnimationFilePath: String?
    get() {
      return if (canUsePromotionPlatformForHomeScreenBanner.invoke()) {
        loggedInPrefs.readString(AppCacheKey.PROMOTIONS_ANIMATION_FILE_PATH)?.takeIf { it.isNotEmpty() }
      } else {
        fallbackAnimationFilePath
      }
    }

  override val totalImpressionCount: Int
    get() {
      return loggedInPrefs.readInt(AppCacheKey.PROMOTIONS_BANNER_HOME_TOTAL_IMPRESSION_COUNT, 0)
    }

  override val totalClickCount: Int
    get() {
      return loggedInPrefs.readInt(AppCacheKey.PROMOTIONS_BANNER_HOME_TOTAL_CLICK_COUNT, 0)
    }

  /**
   * Writes "" instead of removing the key; bannerAnimationFilePath turns that into null.
   */
  override fun resetAnimationFilePath() {
    if (canUsePromotionPlatformForHomeScreenBanner.invoke()) {
      loggedInPrefs.writeString(AppCacheKey.PROMOTIONS_ANIMATION_FILE_PATH, "")
    } else {
      fallbackAnimationFilePath = null
    }
  }

  /**
   * A stored name of null, as before any campaign was saved, differs from every campaignName, so
   * the first call clears the counters; isNewBannerCampaign goes only to analytics.
   */
  override fun maybeUpdateBannerInfo(
    campaignName: String,
    isNewBannerCampaign: Boolean
  ) {
    val currentName = loggedInPrefs.readString(AppCacheKey.PROMOTIONS_BANNER_HOME_NAME)
    if (currentName != campaignName) {
      hSBannerPromoAnalytics.trackClearingBannerPrefs(currentName, campaignName, isNewBannerCampaign)
      loggedInPrefs.writeString(AppCacheKey.PROMOTIONS_BANNER_HOME_NAME, campaignName)
      loggedInPrefs.remove(AppCacheKey.PROMOTIONS_BANNER_HOME_IMPRESSION_COUNT)
      loggedInPrefs.remove(AppCacheKey.PROMOTIONS_BANNER_HOME_CLICK_COUNT)
      hSBannerPromoAnalytics.trackClearedBannerPrefs(currentName, campaignName, isNewBannerCampaign)
    } else {
      hSBannerPromoAnalytics.trackSameBannerCampaign(campaignName)
    }
  }
}
