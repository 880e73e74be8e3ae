// Stand-in for the Sendbird Chat SDK's UploadableFileInfo (the SDK is not served by any registry).
package com.sendbird.android.message

class UploadableFileInfo
