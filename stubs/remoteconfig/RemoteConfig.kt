// Stand-in for the MoEngage SDK's remote config (the SDK is not served by any registry). No MoEngage
// service can be reached here, so an instance keeps the defaults: nothing is fetched or changed.
package remoteconfig

class RemoteConfig
