// Stand-in for the Sendbird SDK's internal SessionRefreshResult (the SDK is not served by any registry):
// the outcome of a session refresh; its kinds are the SDK's own classes in this package.
package com.sendbird.android.internal.network.session

internal sealed class SessionRefreshResult
