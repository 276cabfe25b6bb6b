/*
 * Shows a bottom sheet for choosing variants of one product and their cart quantities.
 * ImisVariantSelectionSheet draws a header with a close button, the product title, one
 * VariantSheetRow per entry in varieties and a checkout footer. Each row looks up its quantity in
 * counts by the line's id and sends every action back tagged with that id. VariantSheetAction then
 * picks the row's control from the stock number and that quantity: an out-of-stock label, an add
 * button or a counter. Nothing here stores quantities, so each tap only calls back and the caller
 * must update counts.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.formatPriceWithUnit
import co.brivedex.imis.core.ui.util.toPersianNumberString
import co.brivedex.imis.core.ui.util.toPersianString

/**
 * Close icon for the sheet header; it sits in an IconButton that calls onDismiss.
 */
@Composable
internal fun variantSheetCloseContent() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.common_close),
    )
}

/**
 * محتوای bottom sheet انتخاب واریانت.
 * یک سطر per varietyId + فوتر سبد (فقط وقتی حداقل یک واریانت انتخاب شده قابل کلیک است). counts کلید
 * varietyId→تعداد در سبد دارد.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImisVariantSelectionSheet(
    productTitle: String,
    varieties: List<VariantSheetLine>,
    counts: Map<Int, Int>,
    onDismiss: () -> Unit,
    onAdd: (Int) -> Unit,
    onIncrement: (Int) -> Unit,
    onDecrement: (Int) -> Unit,
    onDelete: (Int) -> Unit,
    onProceedToCheckout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded opens the sheet at full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Read once here and passed down to every row.
    val currencyUnit = stringResource(R.string.common_currency_unit)
    // Sums every value in counts, even for ids with no row in varieties; for example, counts of {3
    // to 2, 7 to 1} give 3, and an empty map gives 0.
    val totalQuantity = counts.values.sum()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = ImisDimens.variantSheetPaddingH, vertical = ImisDimens.variantSheetPaddingV),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.variant_sheet_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                IconButton(onClick = onDismiss) {
                    variantSheetCloseContent()
                }
            }
            Spacer(Modifier.height(ImisDimens.spacingSm))
            Text(
                text = productTitle,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(ImisDimens.spacingSm))
            // The divider before the loop opens the list and each row adds one after itself, so
            // every row sits between two lines.
            HorizontalDivider()
            // counts[line.id] is null for a variant with no entry in the map, and
            // VariantSheetAction reads that as not in the cart.
            varieties.forEach { line ->
                VariantSheetRow(
                    line = line,
                    count = counts[line.id],
                    currencyUnit = currencyUnit,
                    onAdd = { onAdd(line.id) },
                    onIncrement = { onIncrement(line.id) },
                    onDecrement = { onDecrement(line.id) },
                    onDelete = { onDelete(line.id) },
                )
                HorizontalDivider()
            }
            Spacer(Modifier.height(ImisDimens.spacingMd))
            // The footer is dark and clickable only while totalQuantity > 0; at 0 it takes the
            // disabled color, and no click handler is attached at all.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .let { if (totalQuantity > 0) it.clickable { onProceedToCheckout() } else it },
                shape = RoundedCornerShape(ImisDimens.variantFooterCorner),
                color = if (totalQuantity > 0) ImisColors.textH1 else ImisColors.statePrimaryDisabled,
            ) {
                // The number shown is the total quantity, not the number of distinct variants; for
                // example, two of one variant and one of another reads 3.
                Text(
                    text = stringResource(R.string.variant_continue_checkout, totalQuantity.toPersianString()),
                    modifier = Modifier.padding(vertical = ImisDimens.variantFooterPaddingV).fillMaxWidth(),
                    color = ImisColors.surfaceWhite,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(ImisDimens.spacingSm))
        }
    }
}

/**
 * Lays out one variant as its image, attribute and value, price with an optional discount, and
 * then the action control; count is passed on as given, null included.
 */
@Composable
private fun VariantSheetRow(
    line: VariantSheetLine,
    count: Int?,
    currencyUnit: String,
    onAdd: () -> Unit,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onDelete: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The description joins attributeName and value with a space between them.
        ImisAsyncImage(
            model = line.imageUrl,
            contentDescription = "${line.attributeName} ${line.value}",
            modifier = Modifier
                .size(ImisDimens.variantImageWidth, ImisDimens.variantImageHeight)
                .clip(RoundedCornerShape(ImisDimens.variantImageRadius)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(ImisDimens.spacingMd))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A blank attribute name drops both the label with its colon and the spacer after
                // it, leaving only the value.
                if (line.attributeName.isNotBlank()) {
                    Text(
                        text = "${line.attributeName}:",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.width(ImisDimens.spacingXs))
                }
                Text(
                    text = line.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(Modifier.height(ImisDimens.spacingXs))
            // A finalPrice of 0 or less shows the unavailable text instead of a formatted price.
            Text(
                text = if (line.finalPrice <= 0L) stringResource(R.string.common_price_unavailable) else line.finalPrice.formatPriceWithUnit(currencyUnit),
                color = ImisColors.textH2,
                style = MaterialTheme.typography.bodySmall,
            )
            // The discount line and its spacer appear only for a positive percent.
            if (line.discountPercent > 0) {
                Spacer(Modifier.height(ImisDimens.spacingXxs))
                Text(
                    text = stringResource(R.string.variant_discount, line.discountPercent.toPersianString()),
                    color = ImisColors.brandOrange,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        Spacer(Modifier.width(ImisDimens.spacingSm))
        // Picks the trailing control from the row's count and the line's existingNumber.
        VariantSheetAction(
            count = count,
            existingNumber = line.existingNumber,
            onAdd = onAdd,
            onIncrement = onIncrement,
            onDecrement = onDecrement,
            onDelete = onDelete,
        )
    }
}

/** بر اساس existingNumber/count حالت مناسب: ناموجود، دکمهٔ افزودن، یا شمارنده. */
@Composable
private fun VariantSheetAction(
    count: Int?,
    existingNumber: Int,
    onAdd: () -> Unit,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onDelete: () -> Unit,
) {
    // The brand color is read once and used for the outlines, icons and minus bar.
    val brand = ImisColors.brand
    // Branches are checked in order, so existingNumber == 0 wins: an out-of-stock variant shows
    // only the label even if counts still holds a quantity for it. Only exactly 0 counts as out of
    // stock here; a negative existingNumber falls through to the add button or the counter.
    when {
        existingNumber == 0 -> {
            Text(
                text = stringResource(R.string.variant_out_of_stock),
                color = ImisColors.brandOrange,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        // No entry in counts means the variant is not in the cart, so a single add button is
        // shown; a count of 0 that is present in the map goes to the counter instead.
        count == null -> {
            Surface(
                modifier = Modifier.size(ImisDimens.variantActionSize).clip(CircleShape).clickable(onClick = onAdd),
                shape = CircleShape,
                color = ImisColors.surfaceWhite,
                border = BorderStroke(ImisDimens.borderThin, brand),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = stringResource(R.string.a11y_variant_add),
                        modifier = Modifier.size(ImisDimens.iconMd),
                        tint = brand,
                    )
                }
            }
        }

        else -> {
            Surface(
                shape = RoundedCornerShape(ImisDimens.radiusMd),
                color = ImisColors.surfaceWhite,
                border = BorderStroke(ImisDimens.borderThin, brand),
            ) {
                // شمارنده [+] N [−/🗑]: افزایش تا سقف موجودی؛ در تعداد ۱ به‌جای کاهش، دکمهٔ حذف (onDelete).
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Enabled only while count < existingNumber; with 3 in stock it is disabled at
                    // count 3. Unlike the product card counter, there is no exception for
                    // existingNumber below 0, so a negative stock disables it for every count of 0
                    // or more.
                    IconButton(
                        onClick = onIncrement,
                        modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
                        enabled = count < existingNumber,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = stringResource(R.string.a11y_variant_increment),
                            modifier = Modifier.size(ImisDimens.iconSm),
                            tint = brand,
                        )
                    }
                    // The count is formatted with toPersianNumberString in a fixed-width slot, so
                    // the buttons on either side keep their place as the digits change.
                    Text(
                        text = count.toPersianNumberString(),
                        modifier = Modifier.width(ImisDimens.variantCountWidth),
                        color = ImisColors.textH2,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Above 1, the end button decrements; at 1 or below it is a delete button, so
                    // onDecrement is never called from a count of 1.
                    if (count > 1) {
                        IconButton(onClick = onDecrement, modifier = Modifier.size(ImisDimens.variantCounterBtnSize)) {
                            Box(
                                modifier = Modifier
                                    .size(ImisDimens.variantCounterMinusW, ImisDimens.variantCounterMinusH)
                                    .background(brand),
                            )
                        }
                    } else {
                        IconButton(onClick = onDelete, modifier = Modifier.size(ImisDimens.variantCounterBtnSize)) {
                            Icon(
                                imageVector = Icons.Default.Delete,
                                contentDescription = stringResource(R.string.a11y_variant_delete),
                                modifier = Modifier.size(ImisDimens.iconSm),
                                tint = brand,
                            )
                        }
                    }
                }
            }
        }
    }
}
