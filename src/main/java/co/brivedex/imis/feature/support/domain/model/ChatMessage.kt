package co.brivedex.imis.feature.support.domain.model

/**
 * A single chat message, from the server or added locally while it is being sent.
 *
 * @property id server id; local messages use negative ids.
 * @property message the message text, possibly empty when only a file is sent.
 * @property attachmentUrl URL of the attached file (a local URI while sending), or null.
 * @property attachmentMimeType MIME type or server file type of the attachment, or null.
 * @property side who wrote it: "me" for the user, otherwise the support side.
 * @property isSeen whether the other side has seen it.
 * @property createdAt the server's creation time, null for local messages.
 * @property isLocal true while the message is being sent.
 * @property localUri the picked file's URI for a local message.
 * @property isFailed true when sending failed; such a message can be retried.
 */
data class ChatMessage(
    val id: Int,
    val message: String,
    val attachmentUrl: String? = null,
    val attachmentMimeType: String? = null,
    val side: String = "support",
    val isSeen: Boolean = false,
    val createdAt: String? = null,
    val isLocal: Boolean = false,
    val localUri: String? = null,
    val isFailed: Boolean = false,
)

private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
private val audioExtensions = setOf("mp3", "m4a", "aac", "ogg", "wav", "amr", "opus")

/** The lower-case extension of the attachment's last path segment, or null. */
private fun ChatMessage.attachmentExtension(): String? =
    attachmentUrl?.substringBefore('?')?.substringAfterLast('/')?.substringAfterLast('.', "")
        ?.lowercase()?.takeIf { it.isNotBlank() }

/**
 * The kind is read from the MIME type (or the server's file type word) first, then from the file
 * extension; an attachment of unknown type is shown as a file.
 */
fun ChatMessage.attachmentKind(): ChatAttachmentKind {
    if (attachmentUrl.isNullOrBlank()) return ChatAttachmentKind.None
    val type = attachmentMimeType?.lowercase().orEmpty()
    val extension = attachmentExtension()
    return when {
        type.startsWith("image") -> ChatAttachmentKind.Image
        type.startsWith("audio") || type.startsWith("voice") -> ChatAttachmentKind.Audio
        type.isNotBlank() && type != "file" && type != "application/octet-stream" -> ChatAttachmentKind.File
        extension in imageExtensions -> ChatAttachmentKind.Image
        extension in audioExtensions -> ChatAttachmentKind.Audio
        else -> ChatAttachmentKind.File
    }
}

/** The image to show for an image attachment, or null when there is none. */
fun ChatMessage.attachmentImageUrl(): String? =
    attachmentUrl?.takeIf { it.isNotBlank() && attachmentKind() == ChatAttachmentKind.Image }

/** The attachment's file name, taken from its URL, or null when it has none. */
fun ChatMessage.attachmentFileLabel(): String? =
    attachmentUrl?.substringBefore('?')?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
