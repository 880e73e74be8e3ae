// Stand-in for the Truecaller SDK's TcOAuthData (the SDK is not served by any registry).
package com.truecaller.android.sdk.oAuth

class TcOAuthData(val authorizationCode: String, val state: String)
