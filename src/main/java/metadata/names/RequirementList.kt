package metadata.names

import requirementdata.PaymentModeStateModel
import requirementdata.Requirement

/**
 * Holds a list of requirements.
 */
class RequirementList private constructor(
    private val requirements: List<Requirement>
) {

    /**
     * Retrieve [Requirement] present at the i-th index
     *
     * @param i Index (0-based)
     */
    operator fun get(i: Int): Requirement? {
        // An index outside 0 until size gives null instead of throwing, so any index on EMPTY
        // gives null.
        return requirements.getOrNull(i)
    }

    companion object {
        val EMPTY = RequirementList(requirements = listOf())

        /**
         * Returns [EMPTY] when [table] holds no requirements.
         */
        fun create(table: PaymentModeStateModel): RequirementList {
            // A table with zero requirements maps to the shared EMPTY instance rather than a new
            // wrapper.
            return if (table.requirementCount == 0) {
                EMPTY
            } else {
                RequirementList(requirements = table.requirementList)
            }
        }
    }
}
