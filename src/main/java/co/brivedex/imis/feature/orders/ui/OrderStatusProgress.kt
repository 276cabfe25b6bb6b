/*
 * Draws a horizontal order progress bar of four circles with labels, joined by connector lines,
 * coloured by comparing each step's id with currentStep. A step's id decides whether it counts as
 * done, while the digit inside an unfinished circle comes from its position in the list. The
 * connector after a step takes the colour of the step it leads to.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
fun OrderStatusProgress(
    currentStep: Int,
    modifier: Modifier = Modifier,
) {
    // Step ids are 1, 2, 3 and 5. With currentStep = 4 the first three count as done and the last
    // does not, and a currentStep of 0 or less leaves every step grey.
    val steps = listOf(
        1 to stringResource(R.string.order_step_registered),
        2 to stringResource(R.string.order_step_confirmed),
        3 to stringResource(R.string.order_step_shipping),
        5 to stringResource(R.string.order_step_delivered),
    )

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each step adds one circle box and, except the last, one connector box, all with weight
        // 1f, so the row is split into seven equal shares.
        steps.forEachIndexed { index, (step, label) ->
            val isCompleted = step <= currentStep
            val color = if (isCompleted) ImisColors.brand else ImisColors.textGrey300
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .size(ImisDimens.icon2xl)
                            .clip(CircleShape)
                            .background(color),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (isCompleted) {
                            Text(
                                text = "✓",
                                style = MaterialTheme.typography.titleMedium,
                                color = ImisColors.surfaceWhite,
                                textAlign = TextAlign.Center,
                            )
                        } else {
                            // An unfinished step shows its position, not its id, so the last
                            // circle reads 4 even though its id is 5.
                            Text(
                                text = "${index + 1}",
                                style = MaterialTheme.typography.labelSmall,
                                color = ImisColors.surfaceWhite,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                    // The label uses the circle's colour, so finished steps are highlighted below
                    // the circle as well.
                    Text(text = label, style = MaterialTheme.typography.labelSmall, color = color)
                }
            }

            if (index < steps.lastIndex) {
                // The connector follows the next step: with currentStep = 3 the line from the
                // third circle to the fourth stays grey.
                val lineColor = if (steps[index + 1].first <= currentStep) {
                    ImisColors.brand
                } else {
                    ImisColors.textGrey300
                }
                // Connector line, lifted by the bottom padding towards the circles
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = ImisDimens.spacingXl)
                        .height(ImisDimens.spacingXxs)
                        .background(lineColor),
                )
            }
        }
    }
}
