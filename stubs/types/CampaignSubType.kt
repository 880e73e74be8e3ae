// Stand-in for the MoEngage in-app SDK's CampaignSubType (the SDK is not served by any registry): a
// general campaign, or one the server sends for a trigger.
package types

enum class CampaignSubType {
    GENERAL,
    SMART_TRIGGER,
}
