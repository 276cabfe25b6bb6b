package co.brivedex.imis.feature.checkout.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

@Composable
private fun CheckoutTitle() {
    Text(text = stringResource(R.string.checkout_title))
}

@Composable
private fun BackNavigationIcon() {
    // AutoMirrored flips the arrow in right-to-left layouts, and the description lets screen
    // readers announce it.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}

// Content of the "new address" TextButton.
@Composable
private fun RowScope.newAddressButton() {
    // The RowScope receiver limits calls to a Row content lambda, such as the TextButton content.
    Text(
        text = stringResource(R.string.new_address),
        style = MaterialTheme.typography.labelLarge,
        color = ImisColors.brand,
        fontWeight = FontWeight.SemiBold,
    )
}

// Drag handle shared by the checkout bottom sheets.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SheetDragHandle() {
    // Opting in is needed because BottomSheetDefaults is experimental in Material 3.
    BottomSheetDefaults.DragHandle()
}
