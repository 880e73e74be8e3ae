/*
 * Resolves no target name: getTargetName returns null for every target.
 */
package app.activitytracking

class TargetNameResolver2: TargetNameResolver {

    override fun getTargetName(target: Any): String? {
        return null
    }

}
