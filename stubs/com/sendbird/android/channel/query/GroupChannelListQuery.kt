// Stand-in for the Sendbird Chat SDK's GroupChannelListQuery (the SDK is not served by any registry):
// the query a list of group channels is loaded with.
package com.sendbird.android.channel.query

class GroupChannelListQuery
