/*
 * A named group of item rows that are shown together in one section.
 */
package app.session2

data class CategoryVM(
    val name: String,
    val items: List<ItemVM>,
)
