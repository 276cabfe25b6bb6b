/*
 * Holds the gallery and camera launch callbacks that rememberAvatarPicker returns.
 */
package co.brivedex.imis.feature.profile.ui

internal data class AvatarPickerActions(
    val launchGallery: () -> Unit,
    val launchCamera: () -> Unit,
)
