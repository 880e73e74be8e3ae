/*
 * Fills one-based #argN placeholders in a template with the matching vararg.
 */
package app.loggedin.usecases

class TemplateFormatter {

    operator fun invoke(template: String, vararg formatArgs: String): String {
        var result = template
        // Going from the last index down replaces #arg10 before #arg1, so #arg1 cannot consume the
        // prefix of #arg10.
        for ((index, value) in formatArgs.withIndex().reversed()) {
            result = result.replace("#arg${index + 1}", value)
        }
        return result
    }
}
