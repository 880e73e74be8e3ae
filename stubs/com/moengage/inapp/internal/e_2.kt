// Stand-in for the MoEngage SDK's in-app view handler under its shrunk name e_2 (the SDK is not served
// by any registry). No in-app campaign can be fetched here, so it shows none; it keeps the log tag its
// callers prefix their messages with.
package com.moengage.inapp.internal

class e_2(val tag: String = "InApp_ViewHandler")
