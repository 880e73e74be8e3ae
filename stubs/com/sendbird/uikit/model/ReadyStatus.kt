// Stand-in for the Sendbird UIKit's ReadyStatus (the UIKit is not served by any registry).
package com.sendbird.uikit.model

enum class ReadyStatus { READY, ERROR }
