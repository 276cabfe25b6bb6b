/*
 * Draws a market as a full-width card: a tappable top row with the market picture, name, product
 * count and rating, an optional favorite toggle laid over its top-end corner, and an optional
 * address strip below a divider. Data only flows in through the parameters, and taps flow out
 * through onClick and onFavoriteClick. The card keeps no state of its own, so the caller owns the
 * favorite state and passes it back in as showFavorite on the next recomposition. The favorite
 * button also reads LocalFavoritesEnabled from the composition, so an ancestor can hide it for a
 * whole subtree.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianString

/**
 * Optional parts are left out rather than drawn empty: a null rating, a productCount of zero or
 * below, a null or blank address, or a missing favorite callback each remove their piece of the
 * layout.
 */
@Composable
fun ImisMarketListCard(
    title: String,
    logoUrl: String?,
    imageUrl: String?,
    address: String?,
    productCount : Int,
    rating: Float?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showFavorite: Boolean = false,
    onFavoriteClick: (() -> Unit)? = null,
    badge: String? = null,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        shape = MaterialTheme.shapes.medium,
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXxs),
    ) {
        Column {
            // The Box lets the favorite button sit on top of the clickable row as a sibling, so
            // taps on the button reach the IconButton and not onClick.
            Box(modifier = Modifier.fillMaxWidth()) {
                // Padding is applied after clickable, so the padded margin around the content also
                // triggers onClick.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(
                            start = ImisDimens.spacingMd,
                            top = ImisDimens.spacing10,
                            // Leave room for the favorite button when it can be shown
                            end = if (onFavoriteClick != null) ImisDimens.spacing4xl else ImisDimens.spacingMd,
                            bottom = ImisDimens.spacing10,
                        ),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Fall back to the market image when the logo is missing
                    val imageModel = logoUrl ?: imageUrl
                    // The title doubles as the image's accessibility label. If both URLs are null,
                    // the model passed on is null.
                    ImisAsyncImage(
                        model = imageModel,
                        contentDescription = title,
                        modifier = Modifier
                            .size(ImisDimens.size75, ImisDimens.size74)
                            .clip(MaterialTheme.shapes.small),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(ImisDimens.spacing10))
                    // Weight 1f gives this column whatever width the image and spacer leave, which
                    // is what lets the one-line title ellipsize instead of pushing the row wider.
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The storefront icon is decorative, so it has no content description,
                            // and the title text beside it is what gets read.
                            Icon(
                                imageVector = Icons.Filled.Storefront,
                                contentDescription = null,
                                modifier = Modifier.size(ImisDimens.iconMd),
                                tint = ImisColors.brandYellow,
                            )
                            Text(
                                text = title,
                                modifier = Modifier.padding(start = ImisDimens.spacingXs),
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }

                        // SpaceBetween puts the count at the start and the rating at the end, but
                        // only while the row has two children.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ImisDimens.spacingXs),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Counts of zero or below are hidden, and a positive count is shown
                            // with Persian digits inside the formatted string resource.
                            if (productCount > 0) {
                                Text(
                                    text = stringResource(R.string.markets_products_count, productCount.toPersianString()),
                                    color = ImisColors.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )

                            } else {
                                // This thin spacer stands in for the missing count so the row
                                // keeps two children. For example, with productCount 0 and rating
                                // 4.5, SpaceBetween still pushes the rating to the far end instead
                                // of letting it drift to the start.
                                Spacer(Modifier.width(ImisDimens.borderThin))
                            }

                            // A null rating shows nothing, while a rating of 0 is still drawn as
                            // "0.0".
                            if (rating != null) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The rating is rounded to one decimal place, so 3.67 is shown
                                    // as "3.7".
                                    Text(
                                        text = "%.1f".format(rating),
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                    Spacer(Modifier.width(ImisDimens.spacingXxs))
                                    Icon(
                                        imageVector = Icons.Filled.Star,
                                        contentDescription = null,
                                        modifier = Modifier.size(ImisDimens.spacingLg),
                                        tint = ImisColors.brandYellow,
                                    )
                                }
                            }
                        }
                    }
                }

                // Both conditions must hold for the button to appear: a non-null callback and
                // LocalFavoritesEnabled set to true. The end padding above checks only the
                // callback.
                if (onFavoriteClick != null && LocalFavoritesEnabled.current) {
                    IconButton(
                        onClick = onFavoriteClick,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = ImisDimens.spacingXs, end = ImisDimens.spacingXs),
                    ) {
                        // showFavorite picks the filled or outline state, and badge becomes the
                        // icon's accessibility text, so a null badge leaves the button without a
                        // spoken label.
                        ImisFavoriteIcon(
                            isFavorite = showFavorite,
                            contentDescription = badge,
                            size = ImisDimens.spacingXl,
                        )
                    }
                }
            }

            // takeIf turns a blank address into null, so whitespace-only text drops the divider
            // together with the row, never leaving a divider with nothing under it.
            address?.takeIf { it.isNotBlank() }?.let { text ->
                HorizontalDivider()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The location pin is decorative, and the address text carries the meaning.
                    Icon(
                        imageVector = Icons.Filled.LocationOn,
                        contentDescription = null,
                        modifier = Modifier.size(ImisDimens.spacingLg),
                        tint = ImisColors.onSurfaceVariant,
                    )
                    // Long addresses are cut to one line with an ellipsis, so the card height
                    // stays fixed no matter how long the address is.
                    Text(
                        text = text,
                        modifier = Modifier.padding(start = ImisDimens.spacing6),
                        color = ImisColors.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
