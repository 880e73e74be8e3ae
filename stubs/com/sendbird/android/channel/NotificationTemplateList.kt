// Stand-in for the Sendbird Chat SDK's NotificationTemplateList (the SDK is not served by any registry).
package com.sendbird.android.channel

class NotificationTemplateList
