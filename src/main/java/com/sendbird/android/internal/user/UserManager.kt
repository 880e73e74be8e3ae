/*
 * Declares the internal UserManager, built from a SendbirdContext and a ChannelManager.
 */
package com.sendbird.android.internal.user

import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext

internal class UserManager(context: SendbirdContext, channelManager: ChannelManager)
