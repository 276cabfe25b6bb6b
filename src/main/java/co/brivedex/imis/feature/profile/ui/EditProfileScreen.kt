/*
 * Renders the profile edit form as a stateless screen. It draws everything from an
 * EditProfileUiState and turns each user action into an EditProfileUiEvent passed to onEvent, so
 * it never changes the screen state itself. EditProfileScreen always shows a shared account card,
 * then either one company card or the personal birth/gender and region cards. Three modal sheets
 * (date, province, city) appear purely from boolean flags in the state, and each reports search
 * text, a selection or a dismissal back as events. The date sheet keeps its own year/month/day
 * selection locally in three WheelPicker columns and emits a formatted string only on confirm.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.component.imisBottomSystemBarPadding
import co.brivedex.imis.feature.profile.domain.model.Region
import co.brivedex.imis.feature.profile.presentation.EditProfileUiEvent
import co.brivedex.imis.feature.profile.presentation.EditProfileUiState
import co.brivedex.imis.feature.profile.util.ShamsiUtils

/**
 * صفحهٔ ویرایش پروفایل کاربر.
 *
 * طراحی توکن-محور بر [ImisColors]/[ImisDimens]؛
 * همه رشته‌ها از strings.xml می‌آیند.
 *
 * @param state حالت UI
 * @param onEvent ارسال رویدادهای [EditProfileUiEvent]
 * @param onNavigateBack بازگشت سیستمی
 * @param modifier Modifier
 */
@Composable
fun EditProfileScreen(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar sits above the scrolling column, so only the form body scrolls while the title
    // and back button stay in place.
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.edit_profile_title)) },
                navigationIcon = { backButtonContent(onBack = onNavigateBack) },
            )

            // body — محتوای قابل اسکرول
            if (state.isLoading) {
                // While isLoading is true the form, its cards and the save button are not composed
                // at all; the picker sheets further down are still governed only by their own
                // flags.
                LoadingBox(
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // verticalScroll comes before the padding modifiers, so the system-bar inset, the
                // side padding and the extra spacing4xl bottom gap are all inside the scrolled
                // content and move with it. spacedBy(spacingLg) separates the cards and the save
                // button, and the save button shows its progress state while isSaving is true.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .imisBottomSystemBarPadding()
                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm)
                        .padding(bottom = ImisDimens.spacing4xl),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg),
                ) {
                    // ── MainInfo Section ──
                    ProfileCard(title = stringResource(id = R.string.edit_profile_section_account)) {
                        // The account card is always present; the branch below adds either one
                        // company card or two personal cards, never both.
                        personalInfoFields(state, onEvent)
                    }

                    // ── Dynamic section — شخصی یا سازمانی ──────
                    if (state.isCompanyRepresentative) {
                        // سازمانی
                        ProfileCard(title = stringResource(id = R.string.edit_profile_section_company)) {
                            // Company representatives get province and city inside this card, so
                            // the separate region card is not shown for them.
                            companySection(state, onEvent)
                        }
                    } else {
                        // شخصی
                        ProfileCard(title = stringResource(id = R.string.edit_profile_section_general)) {
                            // For non-company users the birth date, gender and national code live
                            // here, and the region pickers get their own card below.
                            birthAndGenderSection(state, onEvent)
                        }
                        ProfileCard(title = stringResource(id = R.string.edit_profile_section_region)) {
                            // Uses the same province/city fields and events as the company
                            // section, only placed in a separate card.
                            locationSection(state, onEvent)
                        }
                    }

                    // ── Save button ─────────────────────────
                    PrimaryButton(
                        text = stringResource(id = R.string.edit_profile_save),
                        onClick = { onEvent(EditProfileUiEvent.Save) },
                        modifier = Modifier.fillMaxWidth(),
                        loading = state.isSaving,
                    )
                }
            }
        }
    }

    // ── Date picker sheet (shamsi date + month vocab) ──────────
    if (state.showDatePicker) {
        // Composed outside the Surface so the sheet overlays the whole screen, and only while
        // showDatePicker is true. Confirming emits BirthDateChanged with the formatted date first
        // and then DismissDatePicker, because the sheet calls onDateConfirmed before onDismiss.
        ShamsiDatePickerSheet(
            currentDate = state.birthDate,
            onDateConfirmed = { onEvent(EditProfileUiEvent.BirthDateChanged(it)) },
            onDismiss = { onEvent(EditProfileUiEvent.DismissDatePicker) },
        )
    }
    // ── Province picker sheet ──────────────────────────────────
    if (state.showProvincePicker) {
        // The list passed in is already the filtered one. The sheet only forwards typed text as
        // ProvinceSearchChanged, so filtering happens wherever filteredProvinces is computed.
        RegionPickerSheet(
            title = stringResource(R.string.edit_profile_picker_province_title),
            regions = state.filteredProvinces,
            isLoading = state.isProvincesLoading,
            search = state.provinceSearch,
            onSearchChanged = { onEvent(EditProfileUiEvent.ProvinceSearchChanged(it)) },
            onRegionSelected = { onEvent(EditProfileUiEvent.ProvinceSelected(it)) },
            onDismiss = { onEvent(EditProfileUiEvent.DismissProvincePicker) },
        )
    }
    // ── City picker sheet ──────────────────────────────────────
    if (state.showCityPicker) {
        // Reuses RegionPickerSheet with the city slices of state. The city field that raises
        // ShowCityPicker is only clickable once selectedProvinceId is non-null.
        RegionPickerSheet(
            title = stringResource(R.string.edit_profile_picker_city_title),
            regions = state.filteredCities,
            isLoading = state.isCitiesLoading,
            search = state.citySearch,
            onSearchChanged = { onEvent(EditProfileUiEvent.CitySearchChanged(it)) },
            onRegionSelected = { onEvent(EditProfileUiEvent.CitySelected(it)) },
            onDismiss = { onEvent(EditProfileUiEvent.DismissCityPicker) },
        )
    }
}

// ══════════════════════════════════════════════════════════════════
// ── Card Section — هر قسمت داخل یک‌کارت سفید با گوشه گرد ──
// ══════════════════════════════════════════════════════════════════

@Composable
private fun ProfileCard(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // clip runs before background, so the white fill takes the rounded shape, and border is drawn
    // with the same radius. The final padding insets the title and content from that border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ImisDimens.spacingSm))
            .background(color = ImisColors.surfaceWhite)
            .border(
                width = ImisDimens.borderThin,
                color = ImisColors.surfaceOutlineVariant,
                shape = RoundedCornerShape(ImisDimens.spacingSm),
            )
            .padding(ImisDimens.spacingMd),
    ) {
        // The title's bottom padding is the only gap between the heading and the first field; the
        // section composables add their own spacers between fields.
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = ImisColors.textGrey700,
            modifier = Modifier.padding(bottom = ImisDimens.spacingLg),
        )
        // content is emitted directly inside this Column, so the section functions' fields stack
        // vertically without a wrapper.
        content()
    }
}

// ══════════════════════════════════════════════════════════════════
// ── GenderChip — چیپ انتخاب جنسیت ──────────────────────────────
// ══════════════════════════════════════════════════════════════════

@Composable
private fun GenderChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // All three colours flip together on selected: brand fill with white text when chosen, white
    // fill with a plain outline otherwise.
    val bgColor = if (selected) ImisColors.brand else ImisColors.surfaceWhite
    val textColor = if (selected) ImisColors.surfaceWhite else ImisColors.textH1
    val borderColor = if (selected) ImisColors.brand else ImisColors.surfaceOutline

    // clip comes before clickable, so the ripple stays inside the rounded shape. padding comes
    // after clickable, so the whole padded chip is the touch target.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(ImisDimens.spacingSm))
            .border(
                width = ImisDimens.borderThin,
                color = borderColor,
                shape = RoundedCornerShape(ImisDimens.spacingSm),
            )
            .background(color = bgColor)
            .clickable(onClick = { onClick() })
            .padding(
                horizontal = ImisDimens.spacing2xl,
                vertical = ImisDimens.spacing10,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = textColor,
        )
    }
}

/**
 * کامپوننت انتخاب جنسیت با دو چیپ.
 *
 * @param selectedGender کد جنسیت انتخاب‌شده: `"1"` = مرد، `"2"` = زن، `null` = هیچکدام
 * @param onGenderChanged callback انتخاب جنسیت؛ کلیک دوباره روی چیپ انتخاب‌شده `null` می‌فرستد
 * @param modifier Modifier
 */
@Composable
private fun GenderSelector(
    selectedGender: String?,
    onGenderChanged: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Gender is a nullable string code matched by string equality against "1" and "2"; any other
    // value leaves both chips unselected.
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.edit_profile_gender_label),
            style = MaterialTheme.typography.bodyMedium,
            color = ImisColors.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
        Row(horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd)) {
            // Tapping works as a toggle. With selectedGender "1" this sends null, otherwise it
            // sends "1", so tapping male while female is chosen switches straight to male.
            GenderChip(
                label = stringResource(R.string.edit_profile_gender_male),
                selected = selectedGender == "1",
                onClick = { onGenderChanged(if (selectedGender == "1") null else "1") },
            )
            // Mirrors the male chip for code "2". Both chips read the same selectedGender, so at
            // most one appears selected.
            GenderChip(
                label = stringResource(R.string.edit_profile_gender_female),
                selected = selectedGender == "2",
                onClick = { onGenderChanged(if (selectedGender == "2") null else "2") },
            )
        }
    }
}

// ══════════════════════════════════════════════════════════════════
// ── Generic Labeled TextField ───────────────────────────────────
// ══════════════════════════════════════════════════════════════════

/**
 * فیلد ورودی متنی تک‌خطی با لیبل.
 *
 * @param modifier Modifier
 * @param label عنوان فیلد
 * @param value مقدار
 * @param onValueChange callback تغییر مقدار
 * @param enabled فعال/غیرفعال
 * @param keyboardType نوع صفحه‌کلید
 */
@Composable
private fun ProfileTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // A thin wrapper that is always full width and single line. keyboardType only chooses the soft
    // keyboard layout; it does not filter characters.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(text = label) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
    )
}

// ══════════════════════════════════════════════════════════════════
// ── Selectable Field — فیلد انتخابی کلیک‌پذیر ──────────────────
// ══════════════════════════════════════════════════════════════════

/**
 * فیلد انتخابی (تاریخ یا استان یا شهر) — کلیک‌پذیر.
 *
 * @param modifier Modifier
 * @param label عنوان فیلد
 * @param value مقدار انتخاب‌شده
 * @param placeholder متن راهنما
 * @param enabled فعال/غیرفعال
 * @param onClick callback کلیک
 * @param trailingIcon آیکون سمت پایان
 */
@Composable
private fun SelectableField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    placeholder: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // The Box lets a transparent overlay sit on top of the text field at exactly its size, and
    // that overlay is where clicks are actually handled.
    Box(modifier = modifier.fillMaxWidth()) {
        // The field is permanently disabled and read-only, so it never takes focus or opens the
        // keyboard. The disabled colours below are overridden so it still looks like an active
        // field, and the enabled parameter only changes the border and whether the overlay is
        // clickable.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            readOnly = true,
            label = { Text(text = label) },
            placeholder = {
                Text(
                    text = placeholder,
                    color = ImisColors.onSurfaceVariant.copy(alpha = 0.6f),
                )
            },
            trailingIcon = trailingIcon ?: {
                // The default trailing arrow is used when the caller passes no icon; the birth
                // date field replaces it with a calendar icon.
                Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
            },
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = ImisColors.textH1,
                disabledBorderColor = if (enabled) {
                    ImisColors.surfaceOutline
                } else {
                    ImisColors.surfaceOutline.copy(alpha = 0.38f)
                },
                disabledLabelColor = ImisColors.onSurfaceVariant,
                disabledTrailingIconColor = ImisColors.onSurfaceVariant,
                disabledPlaceholderColor = ImisColors.onSurfaceVariant.copy(alpha = 0.6f),
            ),
        )
        // لایه شفاف روی فیلد غیرفعال برای دریافت کلیک
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(enabled = enabled, onClick = { onClick() }),
        )
    }
}

// ══════════════════════════════════════════════════════════════════
// ── Region Picker Sheet — استان / شهر ──────────────────────────
// ══════════════════════════════════════════════════════════════════

/**
 * برگه انتخاب استان یا شهر با جستجو.
 *
 * @param title عنوان انتخابگر
 * @param regions لیست قابل انتخاب
 * @param isLoading در حال بارگذاری
 * @param search متن جستجو
 * @param onSearchChanged callback تغییر جستجو
 * @param onRegionSelected callback انتخاب منطقه
 * @param onDismiss بستن
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RegionPickerSheet(
    title: String,
    regions: List<Region>,
    isLoading: Boolean,
    search: String,
    onSearchChanged: (String) -> Unit,
    onRegionSelected: (Region) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully at once instead of stopping at a half
    // height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Swiping down or tapping the scrim calls onDismiss; choosing a region does not, so the sheet
    // stays composed until the caller stops rendering it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                // The close button sends the same dismiss callback as swiping the sheet away.
                IconButton(onClick = onDismiss) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
            // The search field below is controlled by the caller's search string, so typed text
            // only appears after onSearchChanged leads to a new search value.
            HorizontalDivider()
            // ── search field ────────────────────────────────
            OutlinedTextField(
                value = search,
                onValueChange = onSearchChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                placeholder = { Text(text = stringResource(R.string.edit_profile_picker_search)) },
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                singleLine = true,
            )
            HorizontalDivider()
            // ── Region list, loading, or empty state ───────────
            when {
                // The branches are checked in order. A loading flag wins even when regions is
                // non-empty, and the no-results message only appears once loading has ended with
                // an empty, possibly search-filtered, list.
                isLoading -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ImisDimens.size300),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = ImisColors.brand)
                }
                // This box (size200) is shorter than the loading box (size300) and the list
                // (size400), so the sheet height changes between the three states.
                regions.isEmpty() -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ImisDimens.size200),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.edit_profile_picker_no_results),
                        color = ImisColors.onSurfaceVariant,
                    )
                }
                else -> LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ImisDimens.size400),
                ) {
                    // Each row is full-width clickable text. The index from itemsIndexed is
                    // unused, and the whole Region object is passed back through onRegionSelected.
                    itemsIndexed(regions) { _, region ->
                        Text(
                            text = region.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onRegionSelected(region) }
                                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
                            color = ImisColors.textH1,
                        )
                    }
                }
            }
        }
    }
}

// ══════════════════════════════════════════════════════════════════
// ── Shamsi Date Picker Bottom Sheet — persian month vocab ──
// ══════════════════════════════════════════════════════════════════

/**
 * انتخابگر تاریخ شمسی — سه ستون سال/ماه/روز.
 *
 * از [ImisColors] و [ImisDimens] استفاده می‌کند.
 *
 * @param currentDate تاریخ کنونی
 * @param onDateConfirmed تاریخ انتخاب‌شده
 * @param onDismiss بستن
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShamsiDatePickerSheet(
    currentDate: String,
    onDateConfirmed: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // parse yields a nullable triple of year, month and day. On null the picker starts at the
    // current Shamsi year, month 6 and day 15.
    val parsed = ShamsiUtils.parse(currentDate)
    val currentShamsiYear = ShamsiUtils.currentYear()
    val years = ShamsiUtils.years()

    // These remembers have no keys, so the selection is read from currentDate only when the sheet
    // enters composition. Later changes to currentDate while the sheet is open do not reset it.
    var selectedYear by remember { mutableIntStateOf(parsed?.first ?: currentShamsiYear) }
    var selectedMonth by remember { mutableIntStateOf(parsed?.second ?: 6) }
    var selectedDay by remember { mutableIntStateOf(parsed?.third ?: 15) }

    // This list is recomputed on every recomposition from the selected month, so the day wheel's
    // item count follows month changes.
    val days = (1..ShamsiUtils.daysInMonth(selectedMonth)).toList()

    // روز را به تعداد روزهای ماه جدید محدود می‌کند
    LaunchedEffect(selectedMonth) {
        // Runs after each month change. For example, if daysInMonth returns 30 and day 31 was
        // selected, the day becomes 30, which keeps the preview and the confirmed date inside the
        // month.
        val daysInMonth = ShamsiUtils.daysInMonth(selectedMonth)
        if (selectedDay > daysInMonth) {
            selectedDay = daysInMonth
        }
    }

    // This sheet state is separate from the region pickers; like them, the sheet opens fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        Column(
            modifier = Modifier.padding(bottom = ImisDimens.spacingSm),
        ) {
            // ── Title & preview ─────────────────────────────────
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd)
                    .border(
                        width = ImisDimens.spacingNone,
                        color = Color.Transparent,
                        shape = RectangleShape,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.edit_profile_edit_date),
                    style = MaterialTheme.typography.titleMedium,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The live preview prints the year as is and zero-pads month and day, so year
                    // 1370, month 6, day 5 shows as 1370/06/05.
                    Text(
                        text = "$selectedYear/${"%02d".format(selectedMonth)}/${"%02d".format(selectedDay)}",
                        style = MaterialTheme.typography.bodyMedium,
                        color = ImisColors.onSurfaceVariant,
                    )
                    Spacer(modifier = Modifier.width(ImisDimens.spacingSm))
                    // Closing here discards the local selection; only the confirm button emits a
                    // date.
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.size(ImisDimens.spacing2xl),
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }
            HorizontalDivider()
            // The three wheels share the row equally by weight. The year index falls back to 0
            // when selectedYear is not in years, and a reported index outside years falls back to
            // currentShamsiYear. Month indexes map to months as index plus one, clamped to 0..11.
            // Day indexes map through days, with 1 as the fallback.
            Spacer(modifier = Modifier.height(ImisDimens.spacingSm))

            // ── Three wheel columns ─────────────────────────────
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacing4xl),
            ) {
                // Year
                WheelPicker(
                    modifier = Modifier.weight(1f),
                    items = years.map { it.toString() },
                    selectedIndex = years.indexOf(selectedYear).coerceAtLeast(0),
                    onSelected = { selectedYear = years.getOrElse(it) { currentShamsiYear } },
                )
                // Month
                WheelPicker(
                    modifier = Modifier.weight(1f),
                    items = ShamsiUtils.getMonthNames(),
                    selectedIndex = (selectedMonth - 1).coerceIn(0, 11),
                    onSelected = { selectedMonth = it + 1 },
                )
                // Day
                WheelPicker(
                    modifier = Modifier.weight(1f),
                    items = days.map { it.toString() },
                    selectedIndex = (selectedDay - 1).coerceIn(0, days.size - 1),
                    onSelected = { selectedDay = days.getOrElse(it) { 1 } },
                )
            }

            // The confirm button below builds its string through ShamsiUtils.format, so the
            // emitted layout is whatever that helper produces, not the preview text above.
            Spacer(modifier = Modifier.height(ImisDimens.spacingLg))

            // ── Action button ───────────────────────────────────
            Button(
                onClick = {
                    onDateConfirmed(
                        ShamsiUtils.format(selectedYear, selectedMonth, selectedDay)
                    )
                    onDismiss()
                },
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(ImisDimens.spacingSm),
                colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand),
            ) {
                Text(text = stringResource(R.string.edit_profile_confirm))
            }
        }
    }
}

// ══════════════════════════════════════════════════════════════════
// ── Wheel Picker — ستون اسکرول‌پذیر ─────────────────────────────
// ══════════════════════════════════════════════════════════════════

/**
 * ستون اسکرول‌پذیر با قفل روی آیتم‌ها (WheelPicker).
 *
 * @param modifier Modifier
 * @param items لیست رشته‌ای برای نمایش
 * @param selectedIndex ایندکس انتخاب‌شده
 * @param onSelected callback انتخاب ایندکس جدید
 */
@Composable
private fun WheelPicker(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
) {
    // iconButtonXl serves as the row height. The visible window is five rows tall, and every
    // offset below is a multiple of this height.
    val height = ImisDimens.iconButtonXl
    // selectedIndex is only used as the starting scroll position, clamped into the item range, or
    // 0 for an empty list. Later changes to selectedIndex do not scroll the list.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = selectedIndex.coerceIn(0, items.lastIndex.coerceAtLeast(0)),
    )
    // Snap fling makes scrolling settle with an item aligned to the list's start, which with the
    // top padding below is the middle band between the dividers.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // The effect below outlives recompositions, so it reads the latest items and callback (the day
    // list changes with the month).
    val currentItems by rememberUpdatedState(items)
    val currentOnSelected by rememberUpdatedState(onSelected)

    // پس از توقف اسکرول، آیتم وسط را گزارش می‌کند
    LaunchedEffect(listState) {
        // snapshotFlow emits the current isScrollInProgress value first, so the initial index is
        // reported once at start and then again each time scrolling stops.
        snapshotFlow { listState.isScrollInProgress }
            .collect { scrolling ->
                if (!scrolling) {
                    // firstVisibleItemIndex counts from after the two-row top padding, so it is
                    // the item shown in the middle band.
                    val index = listState.firstVisibleItemIndex
                    // Drops stale indexes. For example, if the day list shrinks from 31 to 30
                    // entries, an index of 30 is ignored instead of being reported.
                    if (index in currentItems.indices) currentOnSelected(index)
                }
            }
    }

    // derivedStateOf lets rows recompose only when the centre index changes, not on every pixel of
    // scroll offset.
    val centerIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }

    // Five rows tall: two above the selected one, the selected one, and two below.
    Box(modifier = modifier.height(height * 5)) {
        // Two rows of vertical content padding let the first and last items scroll into the middle
        // band.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = height * 2),
            flingBehavior = flingBehavior,
        ) {
            itemsIndexed(items) { index, item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height),
                    contentAlignment = Alignment.Center,
                ) {
                    // The centred row uses the larger brand-coloured style; every other row uses
                    // the muted body style.
                    Text(
                        text = item,
                        style = if (index == centerIndex) {
                            MaterialTheme.typography.titleMedium
                        } else {
                            MaterialTheme.typography.bodyMedium
                        },
                        color = if (index == centerIndex) {
                            ImisColors.brand
                        } else {
                            ImisColors.onSurfaceVariant
                        },
                    )
                }
            }
        }
        // خطوط بالا و پایین ناحیه انتخاب
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = height * 2),
            color = ImisColors.surfaceOutlineVariant,
        )
        // This divider and the one above sit two and three row heights from the top, so together
        // they frame the middle band.
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = height * 3),
            color = ImisColors.surfaceOutlineVariant,
        )
    }
}

// ══════════════════════════════════════════════════════════════════
// ── Sections ──
// ══════════════════════════════════════════════════════════════════

/**
 * بخش شرکتی — نام شرکت، استان، شهر، تلفن، شماره ثبت، کد اقتصادی و شناسه ملی.
 *
 * @param state حالت UI
 * @param onEvent callback رویداد
 */
@Composable
private fun companySection(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit,
) {
    // The company form has no birth date or gender. Its national id field writes to the same
    // nationalCode value and NationalCodeChanged event as the personal form.
    ProfileTextField(
        label = stringResource(R.string.edit_profile_company_name),
        value = state.companyName,
        onValueChange = { onEvent(EditProfileUiEvent.CompanyNameChanged(it)) },
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    // ── Region ──────────────────────────────────────────
    SelectableField(
        label = stringResource(R.string.edit_profile_province),
        value = state.selectedProvinceTitle ?: "",
        placeholder = stringResource(R.string.edit_profile_pick_province),
        onClick = { onEvent(EditProfileUiEvent.ShowProvincePicker) },
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    // The city field stays unclickable, with a pick-province-first placeholder, while
    // selectedProvinceId is null.
    SelectableField(
        label = stringResource(R.string.edit_profile_city),
        value = state.selectedCityTitle ?: "",
        placeholder = if (state.selectedProvinceId == null) {
            stringResource(R.string.edit_profile_pick_province_first)
        } else {
            stringResource(R.string.edit_profile_pick_city)
        },
        enabled = state.selectedProvinceId != null,
        onClick = { onEvent(EditProfileUiEvent.ShowCityPicker) },
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    // Phone and Number keyboard types only affect the soft keyboard; nothing in this composable
    // validates these values.
    ProfileTextField(
        label = stringResource(R.string.edit_profile_company_phone),
        value = state.companyPhone,
        onValueChange = { onEvent(EditProfileUiEvent.CompanyPhoneChanged(it)) },
        keyboardType = KeyboardType.Phone,
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_register_number),
        value = state.registerNumber,
        onValueChange = { onEvent(EditProfileUiEvent.RegisterNumberChanged(it)) },
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_economy_code),
        value = state.economyCode,
        onValueChange = { onEvent(EditProfileUiEvent.EconomyCodeChanged(it)) },
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_national_id),
        value = state.nationalCode,
        onValueChange = { onEvent(EditProfileUiEvent.NationalCodeChanged(it)) },
        keyboardType = KeyboardType.Number,
    )
}

/**
 * کارت اطلاعات حساب (مشترک بین همه نوع کاربران).
 *
 * @param state حالت UI
 * @param onEvent callback رویداد
 */
@Composable
private fun personalInfoFields(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit,
) {
    // These fields appear for every user type. First name, last name and email are editable, while
    // mobile and referral code are shown read-only.
    ProfileTextField(
        label = stringResource(R.string.edit_profile_first_name),
        value = state.firstName,
        onValueChange = { onEvent(EditProfileUiEvent.FirstNameChanged(it)) },
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_last_name),
        value = state.lastName,
        onValueChange = { onEvent(EditProfileUiEvent.LastNameChanged(it)) },
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    // ProfileTextField requires an onValueChange, so this disabled field is given a no-op handler.
    ProfileTextField(
        label = stringResource(R.string.edit_profile_mobile),
        value = state.mobile,
        onValueChange = { ignoreMobileChange(it) },
        enabled = false,
        keyboardType = KeyboardType.Phone,
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_email),
        value = state.email,
        onValueChange = { onEvent(EditProfileUiEvent.EmailChanged(it)) },
        keyboardType = KeyboardType.Email,
    )
    // The referral code below follows the same read-only pattern as mobile, with its own no-op
    // handler.
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.profile_edit_referral_code),
        value = state.referralCode,
        onValueChange = { ignoreReferralChange(it) },
        enabled = false,
    )
}

/**
 * بخش تاریخ تولد، جنسیت و کد ملی (برای کاربران شخصی).
 *
 * @param state حالت UI
 * @param onEvent callback رویداد
 */
@Composable
private fun birthAndGenderSection(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit,
) {
    // Shows the birthDate string as stored in state, or the placeholder while it is empty. Tapping
    // emits ShowDatePicker, and the date sheet appears once state sets showDatePicker.
    SelectableField(
        label = stringResource(R.string.edit_profile_birth_date),
        value = state.birthDate,
        placeholder = stringResource(R.string.edit_profile_pick_birth_date),
        onClick = { onEvent(EditProfileUiEvent.ShowDatePicker) },
        trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    // جنسیت — با چیپ‌های انتخاب
    GenderSelector(
        selectedGender = state.gender,
        onGenderChanged = { onEvent(EditProfileUiEvent.GenderChanged(it)) },
    )
    // The personal national code uses the same NationalCodeChanged event as the company national
    // id field.
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    // ── National Code ────────────────────────────────────
    ProfileTextField(
        label = stringResource(R.string.edit_profile_national_code_required),
        value = state.nationalCode,
        onValueChange = { onEvent(EditProfileUiEvent.NationalCodeChanged(it)) },
        keyboardType = KeyboardType.Number,
    )
}

/**
 * بخش استان و شهر (برای کاربران شخصی).
 *
 * @param state حالت UI
 * @param onEvent callback رویداد
 */
@Composable
private fun locationSection(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit,
) {
    // These fields are identical to the region fields in companySection, so any change to
    // province/city behaviour has to be made in both places.
    SelectableField(
        label = stringResource(R.string.edit_profile_province),
        value = state.selectedProvinceTitle ?: "",
        placeholder = stringResource(R.string.edit_profile_pick_province),
        onClick = { onEvent(EditProfileUiEvent.ShowProvincePicker) },
    )
    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
    SelectableField(
        label = stringResource(R.string.edit_profile_city),
        value = state.selectedCityTitle ?: "",
        placeholder = if (state.selectedProvinceId == null) {
            stringResource(R.string.edit_profile_pick_province_first)
        } else {
            stringResource(R.string.edit_profile_pick_city)
        },
        enabled = state.selectedProvinceId != null,
        onClick = { onEvent(EditProfileUiEvent.ShowCityPicker) },
    )
}

// ── No-op handlers (برای فیلدهای disabled) ──────────────────
private fun ignoreMobileChange(value: String) {}
/**
 * Both handlers ignore their argument; they only fill the onValueChange parameter of the read-only
 * fields.
 */
private fun ignoreReferralChange(value: String) {}

// ── Back button — ساده ─────────────────────────────────────────
@Composable
private fun backButtonContent(onBack: () -> Unit) {
    // The arrow is auto-mirrored, so it points the right way in right-to-left layouts. onBack is
    // passed through unchanged.
    IconButton(onClick = onBack) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
