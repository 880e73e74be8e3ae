// Stand-in for the MoEngage in-app SDK's Stat (the SDK is not served by any registry): the delivery
// stats of the in-app campaigns that a stats upload sends.
package app.style2

import org.json.JSONObject

class Stat(val stats: JSONObject)
