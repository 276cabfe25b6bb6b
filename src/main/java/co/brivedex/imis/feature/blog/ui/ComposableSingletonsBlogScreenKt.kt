/*
 * Keeps the blog screen's fixed composable pieces as lambdas in one object, so each is allocated
 * once and reused. They are a back arrow, the search placeholder text, a loading cell and a
 * skeleton post card built from LoadingBox shapes. The receiver types limit where each can be
 * called: loadingItem only inside a lazy list item, postCardPlaceholder only inside a Column.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.LoadingBox

internal object ComposableSingletonsBlogScreenKt {

    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.blog_back))
    }

    val searchPlaceholder: @Composable () -> Unit = {
        Text(stringResource(R.string.blog_search_placeholder))
    }

    /**
     * The LazyItemScope receiver lets this be passed straight in as a lazy list item's content.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        LoadingBox()
    }

    // Skeleton content of a post card shown while posts are loading
    val postCardPlaceholder: @Composable ColumnScope.() -> Unit = {
        val dimens = ImisDimens
        Column(modifier = Modifier.padding(dimens.spacingSm)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the bar column all width left over after the fixed-size square
                // on the right, and the end padding keeps a gap between them.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = dimens.spacingSm),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacingSm)
                ) {
                    // This bar is narrower than the two full-width bars below and has a different
                    // height, so the block gets a ragged right edge.
                    LoadingBox(Modifier.fillMaxWidth(0.8f).height(dimens.spacing14))
                    LoadingBox(Modifier.fillMaxWidth().height(dimens.spacingMd))
                    LoadingBox(Modifier.fillMaxWidth().height(dimens.spacingMd))
                }
                LoadingBox(Modifier.size(dimens.size99), MaterialTheme.shapes.small)
            }
            Spacer(Modifier.height(dimens.spacing6))
            // A short fixed-width bar sits under the row after a small spacer.
            LoadingBox(Modifier.width(dimens.size120).height(dimens.spacing10))
        }
    }
}
