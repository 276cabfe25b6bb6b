package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
internal fun RowScope.bankPickerButtonContent() {
    // The color is fixed to surfaceWhite instead of taking the button's content color.
    Text(
        stringResource(R.string.payment_gateway_pick_action),
        color = ImisColors.surfaceWhite,
    )
}

/**
 * A bank picker bottom sheet: a grid of bank logos, with the user's saved bank
 * pre-selected and highlighted (when [selected] matches a [ImisBankOption.uniqueCode]).
 *
 * The caller drives visibility with its own boolean state and invokes [onDismiss]
 * to hide the sheet.
 *
 * @param banks the list of available banks, each able to render its logo.
 * @param selected the user's currently-saved bank (pre-selected + highlighted).
 * @param onBankSelected callback fired when a bank is tapped or the selection is confirmed.
 * @param onDismiss request from the sheet's dismiss controls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImisBankPickerSheet(
    banks: List<ImisBankOption>,
    selected: ImisBankOption?,
    onBankSelected: (ImisBankOption) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet opens fully expanded, with no half-height stop; a swipe down goes straight to
    // dismissal.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        // The caller's modifier styles this inner column, not the sheet container.
        Column(modifier = modifier.padding(bottom = ImisDimens.spacingSm)) {
            // Title
            androidx.compose.material3.Text(
                text = stringResource(id = R.string.payment_gateway_pick_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )

            // Bank grid
            ImisBankPickerGrid(
                banks = banks,
                selected = selected,
                onBankSelected = onBankSelected,
                modifier = Modifier
                    .padding(
                        horizontal = ImisDimens.spacingLg,
                        vertical = ImisDimens.spacingSm,
                    ),
            )

            // Confirm action, enabled once a bank is selected
            Button(
                onClick = { selected?.let { onBankSelected(it) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                enabled = selected != null,
                shape = RoundedCornerShape(ImisDimens.spacingLg),
                colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand),
            ) {
                bankPickerButtonContent()
            }
        }
    }
}

/** Renders the row of selectable bank logos; the selected bank gets a brand-coloured border. */
@Composable
fun ImisBankPickerGrid(
    banks: List<ImisBankOption>,
    selected: ImisBankOption?,
    onBankSelected: (ImisBankOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A horizontally scrolling Row, so every bank sits on one line and the ones past the edge
    // can be scrolled into view. An empty list
    // leaves the row blank while the confirm button still follows selected.
    Row(modifier = modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
        for (bank in banks) {
            // Matching is by uniqueCode alone, so banks sharing a code all highlight. When
            // selected is null, any bank with a null uniqueCode also matches.
            val isSelected = bank.uniqueCode == selected?.uniqueCode
            val borderColor = if (isSelected) {
                ImisColors.brand
            } else {
                Color.Transparent
            }
            // Modifier order matters here. The start padding comes before size, so it is spacing
            // outside the tap target. Clipping before border and clickable keeps the ripple inside
            // the rounded shape. The padding after clickable insets the logo while leaving that
            // margin tappable.
            Box(
                modifier = Modifier
                    .padding(start = ImisDimens.spacingSm)
                    .size(ImisDimens.size64)
                    .clip(RoundedCornerShape(ImisDimens.spacingMd))
                    .border(ImisDimens.spacingXxs, borderColor, RoundedCornerShape(ImisDimens.spacingMd))
                    .clickable { onBankSelected(bank) }
                    .padding(ImisDimens.spacingXs),
                contentAlignment = Alignment.Center,
            ) {
                // The 56 logo inside a 64 box leaves room for the border and inner padding; a null
                // title gives the image no content description.
                ImisAsyncImage(
                    model = bank.logo,
                    contentDescription = bank.title,
                    modifier = Modifier.size(ImisDimens.size56),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
