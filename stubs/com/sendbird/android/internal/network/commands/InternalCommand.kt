// Stand-in for the Sendbird SDK's InternalCommand (the SDK is not served by any registry): a command
// raised inside the SDK rather than received from the server.
package com.sendbird.android.internal.network.commands

interface InternalCommand : Command
