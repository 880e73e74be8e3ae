// Stand-in for the Ixtelin SDK's real-time UI plugin JavaScript bridge (the plugin is not in the tree
// nor served by any registry). The app only adds it to its web views under the platform key; no
// page here calls into it, so it exposes nothing.
package com.ixtelin.androidsdk.plugins.realtimeui

class IxtelinJSInterface
