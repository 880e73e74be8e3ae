/*
 * Appends auth_token and mobile query parameters to a given URL, keeping its existing path and
 * query. For example, a URL with query a=1 gets &auth_token=T&mobile=M added, with values encoded
 * by Uri.Builder.
 */
package app.configrefresh

import android.net.Uri
import profile2.UrlProvider

class AuthUrlBuilder : UrlProvider {
    companion object {
        private const val AUTH_TOKEN = "auth_token"
        private const val MOBILE = "mobile"
    }

    override fun getUrl(url: String, authToken: String, mobile: String): String {
        return Uri.parse(url)
            .buildUpon()
            .appendQueryParameter(AUTH_TOKEN, authToken)
            .appendQueryParameter(MOBILE, mobile)
            .build()
            .toString()
    }
}
