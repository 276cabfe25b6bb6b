/*
 * Gives a composable two launch actions that turn a gallery pick or a new camera photo into an
 * upload-ready avatar part. Both sources feed one crop launcher with a fixed 1:1 oval crop. Its
 * output is decoded, downscaled, recompressed into a cache file and passed to onCropped. The
 * camera path shares a saveable pendingUri: launchCamera sets it before the camera starts, and
 * finishCameraCapture reads it and then clears it. A cancel, a crop error or a processing failure
 * ends quietly, without calling onCropped.
 */
package co.brivedex.imis.feature.profile.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContract
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream

/** Pick (gallery/camera), circle-crop and JPEG/512px-compress an avatar, yielding a ready multipart part. */
@Composable
internal fun rememberAvatarPicker(onCropped: (MultipartBody.Part) -> Unit): AvatarPickerActions {
    val context = LocalContext.current
    val cropLauncher = rememberLauncherForActivityResult(CropImageContract()) { result ->
        handleCropResult(context, onCropped, result)
    }
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        launchCircleCrop(cropLauncher, uri)
    }
    // Saveable so the camera's target URI survives activity recreation while the camera app is in
    // front.
    val pendingUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        finishCameraCapture(pendingUri, cropLauncher, success)
    }
    return remember(cropLauncher, galleryLauncher, cameraLauncher) {
        AvatarPickerActions(
            launchGallery = {
                galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
            launchCamera = { launchCamera(context, pendingUri, cameraLauncher) },
        )
    }
}

private fun handleCropResult(
    context: Context,
    onCropped: (MultipartBody.Part) -> Unit,
    result: CropImageView.CropResult,
) {
    // A failed crop, or one with no output URI, is dropped silently, as is a conversion that
    // returns null.
    if (result.error != null) return
    val croppedUri = result.uriContent ?: return
    toMultipart(croppedUri, context)?.let(onCropped)
}

private fun launchCircleCrop(cropLauncher: ActivityResultLauncher<CropImageContractOptions>, uri: Uri?) {
    // A null URI means the picker closed without a choice, so no crop starts.
    if (uri != null) cropLauncher.launch(circleCropOptions(uri))
}

private fun finishCameraCapture(
    pendingUri: MutableState<Uri?>,
    cropLauncher: ActivityResultLauncher<CropImageContractOptions>,
    success: Boolean,
) {
    // Crops only when the camera reports a saved photo, and the URI is cleared either way so a
    // stale target is never reused.
    if (success) pendingUri.value?.let { cropLauncher.launch(circleCropOptions(it)) }
    pendingUri.value = null
}

private fun launchCamera(
    context: Context,
    pendingUri: MutableState<Uri?>,
    cameraLauncher: ActivityResultLauncher<Uri>,
) {
    val uri = newCameraOutputUri(context)
    // Stored before launching because the result callback gets only a success flag and must look
    // up where the photo went.
    pendingUri.value = uri
    cameraLauncher.launch(uri)
}

private fun circleCropOptions(uri: Uri): CropImageContractOptions = CropImageContractOptions(
    uri = uri,
    cropImageOptions = CropImageOptions(
        cropShape = CropImageView.CropShape.OVAL,
        aspectRatioX = 1,
        aspectRatioY = 1,
        fixAspectRatio = true,
        outputCompressFormat = Bitmap.CompressFormat.JPEG,
    ),
)

/** FileProvider URI that the camera writes the captured photo to. */
private fun newCameraOutputUri(context: Context): Uri {
    val dir = File(context.cacheDir, "images").apply { mkdirs() }
    val file = File(dir, "avatar_${System.currentTimeMillis()}.jpg")
    // The authority must match this package's FileProvider, and getUriForFile throws if the
    // provider's paths do not cover cacheDir/images.
    return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}

private const val AVATAR_MAX_DIMENSION = 512
private const val AVATAR_JPEG_QUALITY = 75

/** Downscales so the longest edge is at most [maxDimension]. */
private fun Bitmap.scaledForAvatar(maxDimension: Int): Bitmap {
    val longestEdge = maxOf(width, height)
    // Returns the same instance when no scaling is needed, and toMultipart relies on this when
    // choosing what to recycle.
    if (longestEdge <= maxDimension) return this
    // For example, 4000x3000 gives a ratio of 0.128 and a 512x384 result. For a thin 4000x2 image,
    // coerceAtLeast keeps the short edge at 1 instead of 0, which createScaledBitmap would reject.
    val ratio = maxDimension.toFloat() / longestEdge
    val targetWidth = (width * ratio).toInt().coerceAtLeast(1)
    val targetHeight = (height * ratio).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(this, targetWidth, targetHeight, true)
}

/**
 * Downscales the cropped avatar to at most 512px and JPEG-compresses it, then wraps it as a
 * multipart part. Returns null if the image can't be processed.
 */
private fun toMultipart(croppedUri: Uri, context: Context): MultipartBody.Part? = runCatching {
    val outputFile = File(context.cacheDir, "images").apply { mkdirs() }
        .let { File(it, "avatar_upload_${System.currentTimeMillis()}.jpg") }
    // A URI that cannot be opened, or data that cannot be decoded, yields null, and runCatching
    // also turns any thrown exception into null.
    val decoded = context.contentResolver.openInputStream(croppedUri)?.use { BitmapFactory.decodeStream(it) }
        ?: return@runCatching null
    val scaled = decoded.scaledForAvatar(AVATAR_MAX_DIMENSION)
    FileOutputStream(outputFile).use { scaled.compress(Bitmap.CompressFormat.JPEG, AVATAR_JPEG_QUALITY, it) }
    // The decoded bitmap is recycled only when scaling made a copy, and both are freed only after
    // compress has written the file.
    if (scaled !== decoded) decoded.recycle()
    scaled.recycle()
    // The body reads outputFile when the request is written, so the file must stay in the cache
    // until the upload.
    MultipartBody.Part.createFormData(
        name = "avatar",
        filename = outputFile.name,
        body = outputFile.asRequestBody("image/jpeg".toMediaType()),
    )
}.getOrNull()
