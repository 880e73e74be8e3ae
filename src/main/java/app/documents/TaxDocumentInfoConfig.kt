/*
 * Holds the list of document configurations that make up the tax document info setup.
 */
package app.documents

data class TaxDocumentInfoConfig(val documentConfigs: List<DocumentConfig>)
