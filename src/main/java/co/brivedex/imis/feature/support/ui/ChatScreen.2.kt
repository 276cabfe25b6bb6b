package co.brivedex.imis.feature.support.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Same glyph as attachButton, but the null contentDescription makes it decorative, so screen
 * readers skip it.
 */
internal val defaultIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.AttachFile, contentDescription = null, tint = ImisColors.brand)
}

internal val chatIconContent: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_chat), contentDescription = null, tint = ImisColors.brand)
}

internal val chatInputPlaceholder: @Composable () -> Unit = {
    Text(text = stringResource(R.string.chat_input_placeholder), color = ImisColors.onSurfaceVariant)
}

/**
 * The auto-mirrored arrow flips in right-to-left layouts, so it always points toward the leading
 * edge.
 */
internal val backButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
}

/**
 * Sized explicitly to ImisDimens.iconMd, while the other icons here keep the default Icon size.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.common_close),
        modifier = Modifier.size(ImisDimens.iconMd),
        tint = ImisColors.onSurfaceVariant)
}

/**
 * The LazyItemScope receiver means this can only be invoked inside a lazy list's item or items
 * block, where it adds an ImisDimens.spaceSm vertical gap.
 */
internal val spacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(ImisDimens.spacingSm))
}

internal val copyIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null, tint = ImisColors.brand)
}

internal val attachButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.AttachFile, contentDescription = stringResource(R.string.chat_attach), tint = ImisColors.brand)
}

internal val cameraAttachment: @Composable () -> Unit = {
    Text(text = stringResource(R.string.chat_attachment_camera))
}

internal val galleryAttachment: @Composable () -> Unit = {
    Text(text = stringResource(R.string.chat_attachment_gallery))
}

internal val fileAttachment: @Composable () -> Unit = {
    Text(text = stringResource(R.string.chat_attachment_file))
}
