package floatingicon

/**
 * The looks of the floating chat icon over the logged-in screens.
 */
object FloatingViewIcons {
  enum class FloatingViewIcon {
    ChatRead,
    ChatUnRead
  }
}
