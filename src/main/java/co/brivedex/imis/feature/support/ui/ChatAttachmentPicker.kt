/*
 * Turns a picked or captured URI into a ChatPendingAttachment for the chat composer. The
 * composable sets up three activity-result launchers, and all of their results go through one
 * deliver step. In that step, buildPendingAttachment checks the MIME type, recompresses images
 * into a cache JPEG served through the app's FileProvider, and works out a display name and type;
 * a null result goes to the fallback callback instead. The camera path must create a cache file
 * URI and store it in saved state before launching, because the TakePicture result only reports
 * success.
 */
package co.brivedex.imis.feature.support.ui

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import co.brivedex.imis.feature.support.presentation.ChatPendingAttachment
import java.io.File

/**
 * Any exception, such as a failing resolver or FileProvider call, yields null, which the caller
 * treats as an unusable pick; the early return also yields null for rejected types.
 */
private fun buildPendingAttachment(context: Context, uri: Uri): ChatPendingAttachment? = runCatching {
    val mime = context.contentResolver.getType(uri)
    val isImage = mime?.startsWith("image/") == true
    if (!isValidChatMime(mime, uri)) return null

    // If compression fails, the original URI and resolver type are kept, so an image is still
    // sent, just uncompressed.
    val compressed = if (isImage) compressImageToCache(context, uri) else null
    val upload = compressed ?: uri
    // The name comes from the original URI, not the cache file, so the user's file name is kept.
    val displayName = queryDisplayName(context, uri) ?: upload.lastPathSegment ?: "attachment"
    // A compressed pick gets its extension swapped: photo.png becomes photo.jpg, and a name with
    // no dot, such as photo, simply gains .jpg.
    ChatPendingAttachment(
        uri = upload,
        fileName = if (compressed != null) displayName.substringBeforeLast('.') + ".jpg" else displayName,
        mimeType = if (compressed != null) "image/jpeg" else mime ?: guessMime(displayName),
        isImage = isImage,
    )
}.getOrNull()

private fun compressImageToCache(context: Context, sourceUri: Uri): Uri? =
    runCatching {
        val outDir = File(context.cacheDir, "images").apply { mkdirs() }
        val outFile = File(outDir, "chat_upload_${System.currentTimeMillis()}.jpg")
        val original = context.contentResolver.openInputStream(sourceUri)
            ?.use { BitmapFactory.decodeStream(it) } ?: return null
        val scaled = original.scaledToMax(CHAT_IMAGE_MAX_DIMENSION)
        outFile.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, CHAT_IMAGE_JPEG_QUALITY, it) }
        // scaledToMax returns the same bitmap when no resize is needed, so the original is
        // recycled separately only when a new bitmap was made; this avoids recycling one bitmap
        // twice.
        if (scaled !== original) original.recycle()
        scaled.recycle()
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", outFile)
    }.getOrNull()

private fun Bitmap.scaledToMax(maxEdge: Int): Bitmap {
    val longest = width.coerceAtLeast(height)
    if (longest <= maxEdge) return this
    // Example: a 4000x3000 image gives a ratio of 0.32 and a 1280x960 result. Each edge is kept at
    // least 1 pixel for extreme aspect ratios.
    val ratio = maxEdge.toFloat() / longest
    return Bitmap.createScaledBitmap(
        this,
        (width * ratio).toInt().coerceAtLeast(1),
        (height * ratio).toInt().coerceAtLeast(1),
        /* filter = */ true,
    )
}

private fun guessMime(fileName: String): String {
    // With no dot the extension is empty, the lookup finds nothing and the generic binary type is
    // used.
    val extension = fileName.substringAfterLast('.', "")
    return MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(extension) ?: "application/octet-stream"
}

// Without a resolver type, any non-blank extension in the URI is accepted
private fun isValidChatMime(mime: String?, uri: Uri): Boolean {
    if (mime == null) {
        return MimeTypeMap.getFileExtensionFromUrl(uri.toString()).isNotBlank()
    }
    return mime.startsWith("image/") ||
        mime == "application/pdf" ||
        mime.startsWith("application/") ||
        mime.startsWith("text/") ||
        mime == "video/mp4"
}

/**
 * Longest edge in pixels and JPEG quality on the 0 to 100 scale, both used only by
 * compressImageToCache.
 */
private const val CHAT_IMAGE_MAX_DIMENSION = 1280
private const val CHAT_IMAGE_JPEG_QUALITY = 80

/**
 * Only the URI is created here; the camera app writes the file. It shares the images cache folder
 * and FileProvider authority with compressed uploads.
 */
private fun newCameraOutputUri(context: Context): Uri {
    val directory = File(context.cacheDir, "images").apply { mkdirs() }
    val image = File(directory, "chat_${System.currentTimeMillis()}.jpg")
    return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", image)
}

private fun queryDisplayName(context: Context, uri: Uri): String? {
    // Non-content URIs have no provider to query, so their last path segment serves as the name.
    if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.lastPathSegment
    return context.contentResolver.query(
        uri,
        arrayOf(OpenableColumns.DISPLAY_NAME),
        /* selection = */ null,
        /* selectionArgs = */ null,
        /* sortOrder = */ null,
    )?.use { cursor ->
        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // A missing column or empty cursor gives null, so the caller falls back to the URI segment
        // or "attachment".
        cursor.takeIf { index >= 0 && it.moveToFirst() }?.getString(index)
    }
}

/**
 * Remembers gallery, camera and file launchers. A usable pick is passed to [onSelected],
 * an unusable one triggers [onFallback].
 */
@Composable
fun rememberChatAttachmentPicker(
    onSelected: (ChatPendingAttachment) -> Unit,
    onFallback: (() -> Unit)? = null,
): ChatAttachmentPickerActions {
    val context = LocalContext.current

    fun deliver(uri: Uri) {
        // onSelected returns Unit, never null, so the fallback runs only when the attachment could
        // not be built.
        buildPendingAttachment(context, uri)?.let(onSelected::invoke) ?: onFallback?.invoke()
    }

    // A null URI means the user cancelled; it is ignored rather than reported as invalid, and the
    // file launcher below does the same.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) deliver(uri)
    }
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) deliver(uri)
    }
    // Saveable so the pending output URI survives activity recreation while the camera app is in
    // front.
    val cameraUriState = rememberSaveable { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
        remember {
            { success: Boolean ->
                if (success) cameraUriState.value?.let { deliver(it) }
                // Cleared after every result, success or not, so a later capture can never deliver
                // a stale URI.
                cameraUriState.value = null
            }
        },
    )
    // Rebuilt only when a launcher instance changes; the camera action must store the URI before
    // launching so the result callback can find it.
    return remember(galleryLauncher, fileLauncher, cameraLauncher) {
        ChatAttachmentPickerActions(
            launchGallery = {
                galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
            launchCamera = {
                val output = newCameraOutputUri(context)
                cameraUriState.value = output
                cameraLauncher.launch(output)
            },
            launchFile = { fileLauncher.launch("*/*") },
        )
    }
}
