/*
 * Builds the contact screen as two tabs over one view model state: an info tab that shows the
 * loaded contact details and a form tab that edits and sends a message. Text edits, subject
 * choices and file picks go to the view model as ContactUsUiEvent values, and the screen redraws
 * from its state flow. One-off results arrive separately on the effect flow and become snackbars.
 * A picked file is only described here by its name and MIME type, and the submit path hands the
 * view model a ContentResolver so it can read the file itself.
 */
package co.brivedex.imis.feature.support.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.HtmlText
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.support.presentation.ContactUsUiEffect
import co.brivedex.imis.feature.support.presentation.ContactUsUiEvent
import co.brivedex.imis.feature.support.presentation.ContactUsUiState
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel

/**
 * Slot content for the top bar, tabs and form labels is held in top-level lambda values, so every
 * recomposition passes the same lambda instance instead of creating a new one.
 */
internal val contactUsBackButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
}

internal val infoTab: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_tab_info))
}

internal val formTab: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_tab_form))
}

internal val firstNameField: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_form_first_name))
}

internal val lastNameField: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_form_last_name))
}

internal val emailField: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_form_email))
}

internal val mobileField: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_form_mobile))
}

internal val topicField: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_form_topic))
}

internal val messageField: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_form_message))
}

internal val titleText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_title))
}

/**
 * Contact us: an info tab with the published contact details and a form tab that sends a message
 * with an optional attachment.
 */
@Composable
fun ContactUsRoute(
    onBack: () -> Unit,
    viewModel: ContactUsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes on return, so the latest state is shown once the screen is visible again.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbar = LocalImisSnackbar.current
    val context = LocalContext.current
    // Effects are one-shot: a success shows a short snackbar with a local string, while an error
    // shows a long snackbar with the message the view model supplied.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            ContactUsUiEffect.SendSuccess -> snackbar.show(context.getString(R.string.contact_send_success))
            is ContactUsUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }
    // GetContent returns null when the user backs out of the picker, so a cancel leaves any
    // current attachment unchanged.
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onAttachmentPicked(context, viewModel, uri)
    }
    // rememberSaveable keeps the chosen tab across configuration changes and process recreation; 0
    // is the info tab and 1 is the form tab.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = titleText,
                navigationIcon = { IconButton(onClick = onBack, content = contactUsBackButton) },
            )
            TabRow(selectedTabIndex = selectedTab, contentColor = ImisColors.brand) {
                Tab(selected = selectedTab == 0, onClick = { selectedTab = 0 }, text = infoTab)
                Tab(selected = selectedTab == 1, onClick = { selectedTab = 1 }, text = formTab)
            }
            // Only the selected tab is composed, so switching tabs drops the other tab's scroll
            // position and the open state of the subject menu, while form values survive because
            // they live in the view model state.
            if (selectedTab == 0) {
                // Retry sends LoadInfo again; the view model decides how to reload.
                ContactInfoContent(state = state, onRetry = { viewModel.onEvent(ContactUsUiEvent.LoadInfo) })
            } else {
                ContactFormContent(
                    state = state,
                    onEvent = viewModel::onEvent,
                    onAttach = { filePicker.launch("*/*") },
                    onSubmit = { viewModel.submitWithFile(context.contentResolver) },
                )
            }
        }
    }
}

@Composable
private fun ContactInfoContent(state: ContactUsUiState, onRetry: () -> Unit) {
    val context = LocalContext.current
    val info = state.contactInfo
    // Branch order matters: loading wins over everything, the error view appears only when no info
    // has loaded, and info that did load stays visible even if a later attempt sets an error. When
    // nothing is loading, no info exists and no error is set, no branch matches and the tab stays
    // blank.
    when {
        state.isLoading -> LoadingBox(modifier = Modifier.fillMaxSize())
        info == null && state.error != null -> ErrorView(message = state.error, onRetry = onRetry, modifier = Modifier.fillMaxSize())
        info != null -> Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
        ) {
            // Each detail is drawn only when present and not blank, so a null field or one holding
            // only spaces adds no empty row.
            info.title?.takeIf { it.isNotBlank() }?.let { Text(text = it, color = ImisColors.textH1) }
            info.description?.takeIf { it.isNotBlank() }?.let { Text(text = it, color = ImisColors.onSurfaceVariant) }
            info.phone?.takeIf { it.isNotBlank() }?.let { phone ->
                ContactRow(icon = Icons.Default.Call, text = phone) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    openIntent(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                }
            }
            info.email?.takeIf { it.isNotBlank() }?.let { email ->
                ContactRow(icon = Icons.Default.Email, text = email) {
                    // ACTION_SENDTO with a mailto: URI limits the handlers to apps that accept
                    // mailto: links.
                    openIntent(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
                }
            }
            // The address has no action, so its row gets a null click handler and is not
            // clickable.
            info.address?.takeIf { it.isNotBlank() }?.let { ContactRow(icon = Icons.Default.LocationOn, text = it, onClick = null) }
            info.htmlContent?.takeIf { it.isNotBlank() }?.let { HtmlText(html = it) }
        }
    }
}

@Composable
private fun ContactRow(icon: ImageVector, text: String, onClick: (() -> Unit)?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        // The icon is decorative with no content description; screen readers announce the text
        // beside it.
        Icon(imageVector = icon, contentDescription = null, tint = ImisColors.brand)
        Text(text = text, color = ImisColors.textH1)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContactFormContent(
    state: ContactUsUiState,
    onEvent: (ContactUsUiEvent) -> Unit,
    onAttach: () -> Unit,
    onSubmit: () -> Unit,
) {
    // The menu's open state uses plain remember, so the menu closes after a configuration change
    // or a tab switch.
    var subjectsExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        ExposedDropdownMenuBox(expanded = subjectsExpanded, onExpandedChange = { subjectsExpanded = it }) {
            // The field is read-only with a no-op change handler, so the shown subject changes
            // only when a SubjectSelected event updates state.selectedSubject; menuAnchor on its
            // modifier ties the dropdown to this field.
            OutlinedTextField(
                value = state.selectedSubject,
                onValueChange = {},
                readOnly = true,
                label = topicField,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = subjectsExpanded) },
                modifier = Modifier.fillMaxWidth().menuAnchor(),
            )
            // Choosing an item sends the subject and closes the menu in the same click; with an
            // empty subject list the menu opens with no items.
            ExposedDropdownMenu(expanded = subjectsExpanded, onDismissRequest = { subjectsExpanded = false }) {
                state.contactUsSubjects.forEach { subject ->
                    DropdownMenuItem(
                        text = { Text(text = subject) },
                        onClick = {
                            onEvent(ContactUsUiEvent.SubjectSelected(subject))
                            subjectsExpanded = false
                        },
                    )
                }
            }
        }
        OutlinedTextField(
            value = state.firstName,
            onValueChange = { onEvent(ContactUsUiEvent.FirstNameChanged(it)) },
            label = firstNameField,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.lastName,
            onValueChange = { onEvent(ContactUsUiEvent.LastNameChanged(it)) },
            label = lastNameField,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.email,
            onValueChange = { onEvent(ContactUsUiEvent.EmailChanged(it)) },
            label = emailField,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.phone,
            onValueChange = { onEvent(ContactUsUiEvent.PhoneChanged(it)) },
            label = mobileField,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.message,
            onValueChange = { onEvent(ContactUsUiEvent.MessageChanged(it)) },
            label = messageField,
            minLines = 4,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedButton(onClick = onAttach, modifier = Modifier.fillMaxWidth()) {
            Icon(imageVector = Icons.Default.AttachFile, contentDescription = null)
            // The label shows the attached file's name once state holds one, otherwise the
            // localized attach prompt.
            Text(text = state.attachedFileName ?: stringResource(R.string.contact_form_attach))
        }
        // fileError is drawn under the attach button in the error color and disappears once state
        // clears it.
        state.fileError?.let { Text(text = it, color = ImisColors.stateError) }
        // While a send is running the button shows its loading look and is disabled, so repeated
        // taps cannot start a second submit.
        PrimaryButton(
            text = stringResource(R.string.contact_form_send),
            onClick = onSubmit,
            loading = state.isSubmitting,
            enabled = !state.isSubmitting,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** Reads the picked file's display name and MIME type and hands them to the view model. */
private fun onAttachmentPicked(context: Context, viewModel: ContactUsViewModel, uri: Uri) {
    val resolver = context.contentResolver
    // The name comes from the provider's DISPLAY_NAME column; if the query throws, returns no
    // cursor, has no rows or holds a null name, the last URI path segment is used instead, e.g. a
    // URI ending in /docs/report.pdf gives "report.pdf". The name can still be null when the URI
    // has no path.
    val name = runCatching {
        // use closes the cursor even when reading the row throws.
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull() ?: uri.lastPathSegment
    // getType asks the provider for the MIME type and may return null, which is passed on as is.
    viewModel.onEvent(ContactUsUiEvent.FileSelected(uri = uri, fileName = name, mimeType = resolver.getType(uri)))
}

private fun openIntent(context: Context, intent: Intent) {
    // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-activity context, and runCatching
    // drops failures such as ActivityNotFoundException when no app handles the intent, so the tap
    // then does nothing.
    runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}
