/*
 * Holds the MIME type and intent flags for a WhatsApp share.
 */
package app.share.whatsapp

public data class WhatsAppContent(val mimeDataType: String, val flags: List<WhatsAppFlag>)
public data class WhatsAppFlag(val value: Int)
