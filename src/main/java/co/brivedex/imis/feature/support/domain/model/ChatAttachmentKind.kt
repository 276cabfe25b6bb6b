package co.brivedex.imis.feature.support.domain.model

/**
 * How a message's attachment is shown: as an image, an audio label, a file label, or not at all.
 */
enum class ChatAttachmentKind {
    None,
    Image,
    Audio,
    File,
}
