package commons.testing

import androidx.compose.ui.Modifier

/**
 * Extension to add a resource-id like the one present in the Android Views.
 */
public fun Modifier.testResourceId(tag: String): Modifier =
    then(TestTags.setPorterTag(tag))
