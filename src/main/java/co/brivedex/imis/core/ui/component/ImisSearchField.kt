/*
 * Provides a styled single-line search input. The field is fully controlled: it shows value,
 * reports each edit through onValueChange and keeps no text of its own. The keyboard shows a
 * search action key, but no KeyboardActions are set here.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * A null contentDescription marks the icon as decorative, so accessibility services do not
 * announce it.
 */
@Composable
internal fun searchFieldContent() {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        modifier = Modifier.size(ImisDimens.spacingXl),
        tint = ImisColors.onSurfaceVariant,
    )
}

/**
 * Single-line outlined search field with a leading icon and a search IME action.
 */
@Composable
fun ImisSearchField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
) {
    // The border is transparent except when focused, when it takes the brand color; the container
    // stays white when focused, unfocused and disabled. The caller's modifier comes first, and
    // full width and the padding are appended after it.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = {
            Text(
                text = placeholder,
                color = ImisColors.onSurfaceVariant,
            )
        },
        leadingIcon = { searchFieldContent() },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        singleLine = true,
        shape = MaterialTheme.shapes.medium,
        colors =
            OutlinedTextFieldDefaults.colors(
                focusedContainerColor = ImisColors.surfaceWhite,
                unfocusedContainerColor = ImisColors.surfaceWhite,
                disabledContainerColor = ImisColors.surfaceWhite,
                focusedTextColor = ImisColors.textH1,
                unfocusedTextColor = ImisColors.textH1,
                focusedBorderColor = ImisColors.brand,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
            ),
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
    )
}
