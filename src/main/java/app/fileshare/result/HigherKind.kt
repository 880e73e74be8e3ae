package app.fileshare.result

interface HigherKind<out F, out A>
