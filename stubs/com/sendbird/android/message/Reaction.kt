// Stand-in for the Sendbird Chat SDK's Reaction (the SDK is not served by any registry); the app shows
// no reactions, so it reads none of one.
package com.sendbird.android.message

class Reaction
