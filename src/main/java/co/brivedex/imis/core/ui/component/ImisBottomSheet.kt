/*
 * Provides a modal bottom sheet frame and a confirmation sheet built on it. ImisBottomSheet stacks
 * a title row with a close button, the caller's content and an optional actions row, and opens
 * fully expanded. ImisConfirmBottomSheet fills that frame with a message and a pair of dismiss and
 * confirm buttons. Hiding is left to the caller: the close button and the sheet's own dismiss
 * request only call onDismiss, and the sheet stays on screen for as long as the caller keeps
 * composing it.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Close icon for the title row, tinted with the muted variant color.
 */
@Composable
private fun bottomSheetCloseContent() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.common_close),
        tint = ImisColors.onSurfaceVariant,
    )
}

/**
 * Modal sheet with a title row (title and close button), the caller's [content] and, when given,
 * a row of [actions] below it. Both the close button and a swipe down call [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImisBottomSheet(
    title: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        // The caller's modifier is applied to this inner column, not to ModalBottomSheet itself.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg)
                .padding(bottom = ImisDimens.spacingLg),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title takes weight 1f, which pushes the close button to the end of the row.
                sheetTitleRowContent(title, onDismiss)
            }
            Spacer(Modifier.height(ImisDimens.spacingSm))
            content()
            // Without actions, the sheet ends right after the content, with no extra spacer.
            if (actions != null) {
                Spacer(Modifier.height(ImisDimens.spacingLg))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Actions are spaced apart in one row; any weights they set decide how the
                    // width is shared.
                    actions()
                }
            }
        }
    }
}

/**
 * Asks the user to confirm one action: [message] under [title], then a dismiss and a confirm
 * button. A [isDestructive] confirm button is drawn in the error color.
 */
@Composable
fun ImisConfirmBottomSheet(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isDestructive: Boolean = false,
) {
    // onDismiss serves as both the sheet's dismiss request and the dismiss button's action, so
    // swiping, the close icon and the dismiss button all call the same callback.
    ImisBottomSheet(
        title = title,
        onDismiss = onDismiss,
        actions = { bottomSheetButtons(onConfirm, onDismiss, confirmText, dismissText, isDestructive) },
        content = { confirmMessageContent(message) },
    )
}

@Composable
private fun RowScope.sheetTitleRowContent(title: String, onDismiss: () -> Unit) {
    Text(
        text = title,
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
    )
    IconButton(onClick = onDismiss) {
        bottomSheetCloseContent()
    }
}

@Composable
private fun ColumnScope.confirmMessageContent(message: String) {
    Text(
        text = message,
        style = MaterialTheme.typography.bodyMedium,
        color = ImisColors.onSurfaceVariant,
    )
}

@Composable
private fun RowScope.bottomSheetButtons(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmText: String,
    dismissText: String,
    isDestructive: Boolean,
) {
    // Both buttons take weight 1f, so the dismiss and confirm buttons split the row equally, with
    // dismiss first.
    OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
        Text(text = dismissText, color = ImisColors.textH1)
    }
    // isDestructive switches the container to the error color here and, in sheetActionRowContent,
    // switches the text to white.
    Button(
        onClick = onConfirm,
        modifier = Modifier.weight(1f),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isDestructive) ImisColors.stateError else ImisColors.brand,
        ),
    ) {
        sheetActionRowContent(confirmText, isDestructive)
    }
}

@Composable
private fun RowScope.sheetActionRowContent(text: String, isDestructive: Boolean) {
    Text(
        text = text,
        color = if (isDestructive) ImisColors.surfaceWhite else ImisColors.onBrand,
        fontWeight = FontWeight.Bold,
    )
}
