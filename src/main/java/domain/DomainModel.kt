package domain

/**
 * A request body the app publishes over HTTP.
 */
interface DomainModel
