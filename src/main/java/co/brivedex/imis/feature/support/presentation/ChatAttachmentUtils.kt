/*
 * Reads a picked chat attachment fully into memory and wraps it as the multipart form field
 * message_file.
 */
package co.brivedex.imis.feature.support.presentation

import android.content.ContentResolver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun buildChatMessageFilePart(contentResolver: ContentResolver, attachment: ChatPendingAttachment) = runCatching {
    val contentType = attachment.mimeType ?: "application/octet-stream"
    // A null stream yields null. runCatching with getOrNull also turns read errors or a bad media
    // type into null.
    val bytes = contentResolver.openInputStream(attachment.uri)?.use { it.readBytes() } ?: return@runCatching null
    MultipartBody.Part.createFormData(
        "message_file",
        attachment.fileName,
        bytes.toRequestBody(contentType.toMediaType()),
    )
}.getOrNull()
