/*
 * Looks up one global system setting through the owner's content resolver, keyed by the
 * NudgeParams value; an unset key returns null, which fails the non-null return.
 */
package app.device3

import android.provider.Settings

class GlobalSettingReader(
    val owner: ResolverHolder2,
) : () -> String {

    override fun invoke(): String {
        return Settings.Global.getString(
            owner.resolver, NudgeParams.instance.value()
        )
    }
}
