/*
 * Enumerates service types with string values and resolves a string back to its constant.
 */
package servicetype

enum class ServiceType(val value: String) {
  DEFAULT(value = "default"),
  PNM(value = "pnm"),
  COURIER(value = "courier"),
  CUSTOMER_UTILITY(value = "brivera"),
  LOAD_ASSIST(value = "load_assist"),
  PART_LOAD(value = "veldalia");
  companion object {
    fun get(value: String): ServiceType {
      // The match is exact and case-sensitive, and an unmatched string yields DEFAULT, never null.
      return ServiceType.values().firstOrNull { it.value == value } ?: DEFAULT
    }
  }
}
