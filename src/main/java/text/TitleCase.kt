package text

/** Each space-separated word with its first letter upper case and the rest lower case. */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercaseChar() } }
