/*
 * Builds a Sendbird ChannelFragment for a channel URL, and also serves as a FeatureManager
 * callback whose mode number picks which Facebook instrumentation handlers to switch on once the
 * feature flags resolve. The fragment-provider role and the callback role share no state beyond
 * mode. The companion object holds static list and string helpers that Java code can call as plain
 * static methods.
 */
package app.chat.provider

import android.os.Bundle

import com.facebook.internal.FeatureManager

import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.providers.BannedUserListFragmentProvider
import com.sendbird.uikit.interfaces.providers.ChannelFragmentProvider
import com.sendbird.uikit.interfaces.providers.ChannelListFragmentProvider
import com.sendbird.uikit.interfaces.providers.ChannelPushSettingFragmentProvider
import com.sendbird.uikit.interfaces.providers.ChannelSettingsFragmentProvider
import com.sendbird.uikit.interfaces.providers.ChatNotificationChannelFragmentProvider
import com.sendbird.uikit.interfaces.providers.CreateChannelFragmentProvider
import com.sendbird.uikit.interfaces.providers.CreateOpenChannelFragmentProvider
import com.sendbird.uikit.interfaces.providers.FeedNotificationChannelFragmentProvider
import com.sendbird.uikit.interfaces.providers.InviteUserFragmentProvider
import com.sendbird.uikit.interfaces.providers.MemberListFragmentProvider
import com.sendbird.uikit.interfaces.providers.MessageSearchFragmentProvider
import com.sendbird.uikit.interfaces.providers.MessageThreadFragmentProvider
import com.sendbird.uikit.interfaces.providers.ModerationFragmentProvider
import com.sendbird.uikit.interfaces.providers.MutedMemberListFragmentProvider
import com.sendbird.uikit.interfaces.providers.OpenChannelBannedUserListFragmentProvider
import com.sendbird.uikit.interfaces.providers.OpenChannelFragmentProvider
import com.sendbird.uikit.interfaces.providers.OpenChannelListFragmentProvider
import com.sendbird.uikit.interfaces.providers.OpenChannelModerationFragmentProvider
import com.sendbird.uikit.interfaces.providers.OpenChannelMutedParticipantListFragmentProvider
import com.sendbird.uikit.interfaces.providers.OpenChannelRegisterOperatorFragmentProvider
import com.sendbird.uikit.interfaces.providers.OpenChannelSettingsFragmentProvider
import com.sendbird.uikit.interfaces.providers.ParticipantListFragmentProvider
import com.sendbird.uikit.interfaces.providers.RegisterOperatorFragmentProvider

import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import fensatix.FensaTix
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler

/**
 * Custom [ChannelFragmentProvider] that also acts as a feature-flag callback;
 * [mode] selects which instrumentation is enabled once the flags are fetched.
 */
class ChannelFragmentFactory(@JvmField val mode: Int) : FeatureManager.Callback,
    ChannelListFragmentProvider,
    MessageSearchFragmentProvider,
    ChannelFragmentProvider,
    MessageThreadFragmentProvider,
    ParticipantListFragmentProvider,
    ChannelPushSettingFragmentProvider,
    OpenChannelListFragmentProvider,
    FeedNotificationChannelFragmentProvider,
    ChatNotificationChannelFragmentProvider,
    OpenChannelFragmentProvider,
    CreateChannelFragmentProvider,
    ModerationFragmentProvider,
    CreateOpenChannelFragmentProvider,
    ChannelSettingsFragmentProvider,
    OpenChannelSettingsFragmentProvider,
    InviteUserFragmentProvider,
    RegisterOperatorFragmentProvider,
    OpenChannelRegisterOperatorFragmentProvider,
    OpenChannelModerationFragmentProvider,
    MemberListFragmentProvider,
    BannedUserListFragmentProvider,
    OpenChannelBannedUserListFragmentProvider,
    MutedMemberListFragmentProvider,
    OpenChannelMutedParticipantListFragmentProvider {

    /**
     * Does nothing when enabled is false, whatever the mode. Mode 3 drives the crash-related
     * handlers and mode 4 drives error reports; every other value, including 0 and negatives,
     * drives ANR reporting.
     */
    override fun onCompleted(enabled: Boolean) {
        when (mode) {
            3 -> if (enabled) {
                // CrashHandler is switched on as soon as the outer flag is enabled. The two nested
                // checks below each consult FeatureManager on their own and do not depend on each
                // other.
                CrashHandler.Companion.enable()
                if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                    // ExceptionAnalyzer and FensaTix are enabled together, and only when
                    // CrashShield is on.
                    ExceptionAnalyzer.enable()
                    FensaTix.enable()
                }
                // ThreadCheck is checked even when CrashShield is off.
                if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                    ThreadCheckHandler.enable()
                }
            }
            4 -> if (enabled) ErrorReportHandler.enable()
            else -> if (enabled) ANRHandler.enable()
        }
    }

    /**
     * Reuses the incoming Bundle as the fragment's arguments and always turns the header on;
     * channelUrl goes to the builder unchanged.
     */
    override fun provide(channelUrl: String, args: Bundle): ChannelFragment {
        return ChannelFragment.Builder(channelUrl)
            .withArguments(args)
            .setUseHeader(true)
            .build()
    }

    companion object {
        /** Returns the element [offsetFromEnd] positions from the end of [list]. */
        @JvmStatic
        fun elementFromEnd(list: ArrayList<*>, offsetFromEnd: Int): Any? {
            // An offset of 1 gives the last element: for a list of size 4 and offset 1, the index
            // is 3. Valid offsets run from 1 to list.size. An offset of 0, or one larger than the
            // size, gives an out-of-range index, and the list throws IndexOutOfBoundsException.
            return list[list.size - offsetFromEnd]
        }

        @JvmStatic
        fun concat(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
            // StringBuilder appends a null part as the text null, so concat("a", null, "b", null,
            // "c") returns "anullbnullc".
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        @JvmStatic
        fun appendFlagAndChar(builder: StringBuilder, flag: Boolean, suffix: Char): String {
            // Changes the caller's builder as well as returning its full contents: a builder
            // holding "x", with flag true and suffix ';', becomes "xtrue;" and that string is
            // returned.
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }
    }
}
