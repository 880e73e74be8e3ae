package app.state

interface MutableScreenNameRepo : ScreenNameRepo {
    fun updateScreenName(name: String)
}
