/*
 * Maps short action keys to action names in a static, mutable HashMap. Both m_track and m_set map
 * to track, so the reverse lookup is not unique.
 */
package permission;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class ActionAliases {
    @NotNull
    public static final HashMap<String, String> ACTION_ALIASES = MapsKt.hashMapOf(
            TuplesKt.to("m_nav", "navigate"),
            TuplesKt.to("m_track", "track"),
            TuplesKt.to("m_share", "share"),
            TuplesKt.to("m_call", "call"),
            TuplesKt.to("m_copy", "copy"),
            TuplesKt.to("m_set", "track"),
            TuplesKt.to("m_remind_exact", "snooze"),
            TuplesKt.to("m_remind_inexact", "remindLater"),
            TuplesKt.to("m_custom", "custom")
    );
}
