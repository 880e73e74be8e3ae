package bottomnavigation

/**
 * What moved the bottom navigation to a tab: the app's default route or a workflow (deeplink,
 * profile path...). Its name is the analytics "source".
 */
enum class MenuAction {
    Default,
    Workflow,
}
