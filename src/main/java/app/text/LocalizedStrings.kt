package app.text

/**
 * Default implementation; implementers need only supply how strings are looked up.
 */
interface LocalizedStrings {
    // Replaces the placeholders #arg1, #arg2, ... with the given arguments in order.
    fun getString(string: String, vararg formatArgs: String): String {
        // With no formatArgs the string comes back unchanged. "#arg1 of #arg2" with ("3", "5")
        // gives "3 of 5".
        var output = string
        for ((index, value) in formatArgs.withIndex().reversed()) {
            output = output.replace(
                oldValue = "#arg${index + 1}",
                newValue = value,
                ignoreCase = false,
            )
        }
        return output
    }
}
