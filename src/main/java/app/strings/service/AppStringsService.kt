package app.strings.service

/**
 * The service that the app strings repository is built with; HttpApiClient serves it over the
 * shared HTTP client.
 */
interface AppStringsService
