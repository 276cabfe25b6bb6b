package co.brivedex.imis.feature.support.ui

/**
 * The three actions for picking a chat attachment:
 *
 * - [launchGallery] — picks from the gallery.
 * - [launchCamera] — takes a picture with the camera.
 * - [launchFile] — picks a file.
 */
data class ChatAttachmentPickerActions(
    val launchGallery: () -> Unit,
    val launchCamera: () -> Unit,
    val launchFile: () -> Unit
)
