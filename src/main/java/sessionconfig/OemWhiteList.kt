package sessionconfig

// The first argument is accepted but not retained.
class OemWhiteList(value: Long, val whiteListedOems : Set<String>)
