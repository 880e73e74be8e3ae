/*
 * Holds a package prefix set through init and builds test tags from it, shaped like Android view
 * resource ids.
 */
package commons.testing

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

public object TestTags {
    private var packageName = ""

    public fun init(packageName: String) {
        this.packageName = packageName
    }

    internal fun setPorterTag(tag: String) =
        Modifier.testTag("$packageName:id/$tag")
}
