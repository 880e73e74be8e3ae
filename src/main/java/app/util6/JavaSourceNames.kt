/*
 * Validates names with Java's rules, where keywords count as invalid. A null or invalid parameter
 * name becomes "p" plus the index, for example p2.
 */
package app.util6

import javax.lang.model.SourceVersion

fun String.isValidJavaSourceName(): Boolean = SourceVersion.isName(this)

fun String?.sanitizeAsJavaParameterName(index: Int): String {
    this ?: return "p$index"
    return if (SourceVersion.isName(this)) this
    else "p$index"
}
