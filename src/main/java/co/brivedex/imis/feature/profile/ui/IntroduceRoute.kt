/*
 * Draws the invite-friends screen from IntroduceViewModel state. IntroduceRoute collects the state
 * and hands it, with onEvent, to IntroduceScreen. That screen puts the invite card, the invited
 * count, an optional error view and the referral rows into one LazyColumn. Scrolling near the end
 * of the list sends LoadMore, and the retry button sends Load. Copy and share both use the invite
 * link, or the referral code when the link is blank, and go to the clipboard or a chooser intent.
 * Apart from the scroll position, nothing is remembered here; all data comes from the view model.
 */
package co.brivedex.imis.feature.profile.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.profile.presentation.IntroduceUiEvent
import co.brivedex.imis.feature.profile.presentation.IntroduceUiState
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel
import co.brivedex.imis.feature.profile.presentation.Referral

/**
 * Invite friends: the user's referral code and invite link, share and copy actions, and the
 * paged list of invited users.
 */
@Composable
fun IntroduceRoute(
    onBack: () -> Unit,
    viewModel: IntroduceViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so no
    // state is read while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    IntroduceScreen(state = state, onEvent = viewModel::onEvent, onBack = onBack)
}

@Composable
private fun IntroduceScreen(
    state: IntroduceUiState,
    onEvent: (IntroduceUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    // This context is captured by the copy and share lambdas and passed to the clipboard and
    // intent helpers below.
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // Near the end of the list the next page is requested; the view model ignores it past the
    // last page or while a page is loading.
    val shouldLoadMore by remember {
        derivedStateOf {
            // Worked example: with the two fixed items and 10 referrals, totalItemsCount is 12, so
            // the check turns true once the row at index 10 is visible. Before the list has been
            // laid out, both values are 0, and 0 >= -2 is true.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    // The effect is keyed on the Boolean, so it runs only when the value changes to true, not on
    // every scroll frame. When a new page is appended, the total grows and the value turns false,
    // and it turns true again at the new end.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) onEvent(IntroduceUiEvent.LoadMore)
    }
    // ifBlank falls back to the referral code only when the link is empty or whitespace.
    val shareText = state.inviteLink.ifBlank { state.referralCode }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.introduce_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
            )
            // The full-screen loader appears only while the first page loads. Once rows exist, a
            // reload keeps the list on screen, and return@Column skips drawing the list under the
            // loader.
            if (state.isLoading && state.referrals.isEmpty()) {
                LoadingBox(modifier = Modifier.fillMaxSize())
                return@Column
            }
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(ImisDimens.spacingLg),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
            ) {
                // Item order is: invite card, count, optional error, referral rows, optional
                // spinner. The two fixed items count toward totalItemsCount in the load-more check
                // above.
                item {
                    InviteCodeCard(
                        code = state.referralCode,
                        link = state.inviteLink,
                        onCopy = { copyToClipboard(context, shareText) },
                        onShare = { shareText(context, shareText) },
                    )
                }
                item {
                    // The count is passed to the string resource as text, so the format argument
                    // must take a string.
                    Text(
                        text = stringResource(R.string.introduce_invited_count, state.reagentsCount.toString()),
                        color = ImisColors.textH1,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // The inline error appears only when no rows are loaded. If a later page fails
                // while rows are shown, nothing here displays the error.
                if (state.error != null && state.referrals.isEmpty()) {
                    item {
                        ErrorView(message = state.error, onRetry = { onEvent(IntroduceUiEvent.Load) })
                    }
                }
                // Keys come from referralKey. For example, id 7 at index 3 gives "7_3", so a
                // repeated id at another index still gets a distinct key.
                itemsIndexed(items = state.referrals, key = { index, referral -> referralKey(index, referral) }) { _, referral ->
                    ReferralItem(referral = referral)
                }
                // The spinner is the last item, so it appears below the rows while the next page
                // loads.
                if (state.isLoadingMore) {
                    item {
                        CircularProgressIndicator(color = ImisColors.brand, modifier = Modifier.padding(ImisDimens.spacingMd))
                    }
                }
            }
        }
    }
}

/** Stable key of a referral row: its server id, with the index to keep duplicates apart. */
internal fun referralKey(index: Int, referral: Referral): Any = "${referral.id}_$index"

@Composable
private fun InviteCodeCard(code: String, link: String, onCopy: () -> Unit, onShare: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ImisDimens.spacingLg),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            Text(text = stringResource(R.string.introduce_your_code), color = ImisColors.onSurfaceVariant)
            Text(text = code, color = ImisColors.brand, fontWeight = FontWeight.Bold)
            // A blank link hides only this line; copy and share then use the code.
            if (link.isNotBlank()) {
                Text(text = link, color = ImisColors.onSurfaceVariant)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)) {
                // Copy and share are both disabled when the code is blank, even if a link exists.
                OutlinedButton(onClick = onCopy, enabled = code.isNotBlank()) {
                    Text(text = stringResource(R.string.introduce_copy_link))
                }
                PrimaryButton(text = stringResource(R.string.introduce_share), onClick = onShare, enabled = code.isNotBlank())
            }
        }
    }
}

@Composable
internal fun ReferralItem(referral: Referral, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // A null or blank name falls back to the common unknown-user string.
                Text(
                    text = referral.name?.takeIf { it.isNotBlank() } ?: stringResource(R.string.common_unknown_user),
                    color = ImisColors.textH1,
                )
                // The mobile and date lines are left out only when they are null; an empty string
                // still adds an empty Text.
                referral.mobile?.let { Text(text = it, color = ImisColors.onSurfaceVariant) }
            }
            referral.createdAt?.let { Text(text = it, color = ImisColors.onSurfaceVariant) }
        }
    }
}

private fun copyToClipboard(context: Context, text: String) {
    // The safe cast makes a missing or unexpected clipboard service return quietly without
    // copying.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    // "invite" is only the clip's label; the copied text is the share text passed in.
    clipboard.setPrimaryClip(ClipData.newPlainText("invite", text))
}

/** Opens the system share sheet with the invite text; does nothing when no app can take it. */
private fun shareText(context: Context, text: String) {
    // ACTION_SEND with text/plain lets the user pick any app that accepts plain text.
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    runCatching {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity.
        // runCatching drops any exception, so the caller gets no signal when sharing fails.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Opens the SMS app with the invite text in the body. */
internal fun shareBySms(context: Context, text: String) {
    // The smsto: URI has no recipient, so the SMS app opens with the number left for the user to
    // fill in, and the text goes in through the sms_body extra.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).apply {
        putExtra("sms_body", text)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // As in shareText, a failure to start the activity is swallowed.
    runCatching { context.startActivity(intent) }
}
