// Stand-in for the Sendbird SDK's Command (the SDK is not served by any registry): a command that the
// SDK's event dispatcher hands to its listeners.
package com.sendbird.android.internal.network.commands

interface Command
