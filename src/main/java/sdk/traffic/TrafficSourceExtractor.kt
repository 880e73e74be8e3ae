/*
 * Builds campaign attribution data for an activity launch by reading named tracking parameters
 * from either its intent URI query or its intent extras. getTrafficSourceFromActivity tries the
 * URI first and falls back to the extras only when the URI result is empty, so values from the two
 * sources are never merged. Both readers resolve each field through ordered name lists on
 * DialogImageType, then copy each configured source identifier listed in the instance's remote
 * analytics config.
 */
package sdk.traffic

import android.net.Uri
import android.os.Bundle
import app.events5.SdkComponent
import app.session3.CampaignParams
import app.session3.isEmpty
import sdk.core.ActivityMeta
import sdk.core.InstanceContext

class TrafficSourceExtractor(private val sdkInstance: InstanceContext) {

    /**
     * Extracts campaign parameters from the intent uri or intent extras.
     */
    internal fun getTrafficSourceFromActivity(activityMeta: ActivityMeta): CampaignParams {
        val trackingComponent = SdkComponent()

        // Check if an intent with the URI is available. If so, check if the
        // URI has a valid campaign.
        activityMeta.intentUri?.let { uri ->
            val source = getTrafficSourceFromUrl(uri)
            // A non-empty URI result wins outright, so extras on the same intent are ignored even
            // when they carry different values.
            if (!source.isEmpty()) {
                return source
            }
        }

        // Check if an intent with "extras" is present. If it is then check if "extras" contains a
        // valid campaign.
        activityMeta.intentExtras?.let { extras ->
            val source = getTrafficSourceFromExtras(extras)
            if (!source.isEmpty()) {
                return source
            }
        }

        // Reached when both the URI and the extras are absent or both give empty results.
        return CampaignParams.emptySource()
    }


    /**
     * Reads the campaign parameters and configured source identifiers from the given extras.
     */
    fun getTrafficSourceFromExtras(extras: Bundle): CampaignParams {
        val sourceKeySet =
            extras.keySet() ?: return CampaignParams.emptySource()
        val campaign_source =
            findBundleParameter(extras, sourceKeySet, DialogImageType.sourceKeys)
        val campaign_medium =
            findBundleParameter(extras, sourceKeySet, DialogImageType.mediumKeys)
        val campaign_campaign =
            findBundleParameter(extras, sourceKeySet, DialogImageType.nameKeys)
        val campaign_content =
            findBundleParameter(extras, sourceKeySet, DialogImageType.contentKeys)
        val campaign_keyword =
            findBundleParameter(extras, sourceKeySet, DialogImageType.termKeys)
        val campaign_adId =
            findBundleParameter(extras, sourceKeySet, DialogImageType.clickIdKeys)

        // Only identifiers whose extra holds a non-null String are copied; absent keys are left
        // out of the map rather than stored as empty.
        val sourceIdentifiers = HashMap<String, String>()
        for (identifier in sdkInstance.remoteConfig.analyticsConfig.sourceIdentifiers) {
            extras.getString(identifier)?.let {
                sourceIdentifiers[identifier] = it
            }
        }

        // Extras have no referrer, so it stays null here, unlike the URI path, which stores the
        // whole URI.
        return CampaignParams(
            source = campaign_source,
            medium = campaign_medium,
            name = campaign_campaign,
            content = campaign_content,
            referrer = null,
            term = campaign_keyword,
            clickID = campaign_adId,
            sourceIdentifiers = sourceIdentifiers
        )
    }

    /**
     * Reads the campaign parameters and configured source identifiers from the query of the given uri.
     * The full uri is kept as the referrer.
     */
    fun getTrafficSourceFromUrl(uri: Uri): CampaignParams {
        val sourceKeySet =
            uri.queryParameterNames ?: return CampaignParams.emptySource()
        val campaign_source =
            findQueryParameter(uri, DialogImageType.sourceKeys, sourceKeySet)
        val campaign_medium =
            findQueryParameter(uri, DialogImageType.mediumKeys, sourceKeySet)
        val campaign_campaign =
            findQueryParameter(uri, DialogImageType.nameKeys, sourceKeySet)
        val campaign_content =
            findQueryParameter(uri, DialogImageType.contentKeys, sourceKeySet)
        // The referrer is the full URI string, query included, and it is set even when no campaign
        // parameter matched.
        val campaign_referrer = uri.toString()
        val campaign_keyword =
            findQueryParameter(uri, DialogImageType.termKeys, sourceKeySet)
        val campaign_adId =
            findQueryParameter(uri, DialogImageType.clickIdKeys, sourceKeySet)

        val sourceIdentifiers = HashMap<String, String>()
        for (identifier in sdkInstance.remoteConfig.analyticsConfig.sourceIdentifiers) {
            uri.getQueryParameter(identifier)?.let {
                sourceIdentifiers[identifier] = it
            }
        }

        return CampaignParams(
            source = campaign_source,
            medium = campaign_medium,
            name = campaign_campaign,
            content = campaign_content,
            referrer = campaign_referrer,
            term = campaign_keyword,
            clickID = campaign_adId,
            sourceIdentifiers = sourceIdentifiers
        )
    }

    companion object {
        /**
         * Returns the value of the first listed name present in the query, so earlier names take
         * priority: with names [a, b] and a query holding both, a's value is returned. A name
         * present with an empty value still ends the search.
         */
        private fun findQueryParameter(uri: Uri, paramNames: List<String>, keys: Set<String>): String? {
            for (key in paramNames) {
                if (keys.contains(key)) {
                    return uri.getQueryParameter(key)
                }
            }
            return null
        }

        /**
         * Uses the same first-match rule with the set and list arguments in the opposite order; a
         * matching key whose value is not a String gives null without trying later names.
         */
        private fun findBundleParameter(bundle: Bundle, keys: Set<String>, paramNames: List<String>): String? {
            for (key in paramNames) {
                if (keys.contains(key)) {
                    return bundle.getString(key)
                }
            }
            return null
        }
    }
}
