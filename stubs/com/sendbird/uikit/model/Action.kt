// Stand-in for the Sendbird UIKit's Action (the UIKit is not served by any registry): the action a
// template view hands to its action handler.
package com.sendbird.uikit.model

class Action
