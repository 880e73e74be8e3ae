/*
 * Cleans a list of address parts. A single entry is first split on commas and hyphens. Parts whose
 * first word looks like a plus code are dropped, and a leading number is stripped from the first
 * part. Finally, any part that shares a long prefix with a shorter part is dropped.
 */
package app.address3

object AddressFilter {
  fun filterAddressComponents(components: List<String>): List<String> {
    val res = mutableListOf<String>().apply {
      val components = if (components.size == 1) {
        components[0].split(
          "[,-]".toRegex()
        ).map { it.trim() }
      } else {
        components
      }
      for (component in components) {
        val firstWord = component.split(" ")[0]
        val plusCode = Regex("^[A-Z0-9]+\\+[A-Z0-9]+$")
        if (!plusCode.matches(firstWord)) {
          add(component)
        }
      }

      val justNumbers = "^[0-9/+-]+$".toRegex()
      val startingWithNumbers = "^[0-9/+-]+\\s+(.*)$".toRegex()
      if (isNotEmpty()) {
        if (justNumbers.matches(this[0])) {
          removeAt(0)
        } else {
          val startingWithNumbersMatch = startingWithNumbers.find(this[0])
          // A first part like "12 Main St" becomes "Main St", while "12B Main St" stays whole
          // because its digits run straight into letters.
          if (startingWithNumbersMatch != null &&
            !"^[0-9]+[a-zA-Z]+.*$".toRegex()
              .matches(this[0])
          ) {
            this[0] = startingWithNumbersMatch.groupValues[1].trim()
          }
        }
      }
    }
    val normalizedSet = mutableListOf<String>()

    for (i in res.indices) {
      var add = true
      for (j in res.indices) {
        if (i != j) {
          val substring = res[i].commonPrefixWith(res[j])
          val minLength = minOf(res[i].length, res[j].length)
          // "MG Road East" against "MG Road" shares 7 characters, more than 7/2, so the longer one
          // is dropped and the shorter one kept; equal lengths never drop.
          if (substring.length > minLength / 2 && res[i].length > res[j].length) {
            add = false
            break
          }
        }
      }
      if (add) {
        normalizedSet.add(res[i])
      }
    }

    return normalizedSet
  }
}
