// Stand-in for the Sendbird UIKit's DialogListItem (the UIKit is not served by any registry): a
// list-dialog entry, its key the string resource of its label.
package com.sendbird.uikit.model

class DialogListItem @JvmOverloads constructor(val key: Int, val icon: Int = 0)
