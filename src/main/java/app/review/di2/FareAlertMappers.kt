/*
 * Maps each PartyRole to the chat ParticipantRole of the same name.
 */
package app.review.di2

import app.chat.ParticipantRole

fun PartyRole.toMP() = when (this) {
    PartyRole.Sender -> ParticipantRole.Sender
    PartyRole.Receiver -> ParticipantRole.Receiver
}
