// Stand-in for the Sendbird UIKit's MessageListUIParams (the UIKit is not served by any registry):
// how one message of the list is drawn; the app's message rows read none of its settings.
package com.sendbird.uikit.model

class MessageListUIParams
