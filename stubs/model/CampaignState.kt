// Stand-in for the MoEngage in-app SDK's CampaignState (the SDK is not served by any registry): how
// often a campaign was shown, when last, and whether it was clicked.
package model

class CampaignState(val showCount: Long, val lastShowTime: Long, val isClicked: Boolean)
