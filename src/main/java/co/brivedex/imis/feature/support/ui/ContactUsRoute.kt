package co.brivedex.imis.feature.support.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

/**
 * Same content as backButton in ChatScreen.kt. The arrow mirrors in right-to-left layouts, and the
 * common_back label is what screen readers announce.
 */
internal val contactUsBackButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
}

/**
 * Text is the tab's only content, so it also serves as the accessible label.
 */
internal val infoTab: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_tab_info))
}

internal val formTab: @Composable () -> Unit = {
    Text(text = stringResource(R.string.contact_tab_form))
}

/**
 * Form labels come from string resources, so they follow the device locale. No color is set, so
 * each inherits the enclosing style.
 */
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
