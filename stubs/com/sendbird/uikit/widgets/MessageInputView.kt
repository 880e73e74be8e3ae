// Stand-in for the Sendbird UIKit's MessageInputView modes (the UIKit is not served by any registry).
package com.sendbird.uikit.widgets

object MessageInputView {
    enum class Mode { DEFAULT, EDIT, QUOTE_REPLY }
}
