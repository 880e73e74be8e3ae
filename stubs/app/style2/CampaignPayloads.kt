// Stand-in for the MoEngage in-app SDK's HTML and native campaign payloads (the SDK is not served by
// any registry): the common fields; the app reads neither the page of an HTML campaign nor the layout
// of a native one.
package app.style2

class HtmlCampaign(campaignId: String, dismissInterval: Long) : Campaign2(campaignId, dismissInterval)

class NativeCampaign(campaignId: String, dismissInterval: Long) : Campaign2(campaignId, dismissInterval)
