/*
 * Registers the support, info, brands, map-picker and survey destinations on a NavGraphBuilder.
 * Each route maps to a private composable wrapper that builds its screen and passes callbacks into
 * private NavController helpers. The map picker reads optional string coordinates and hands the
 * chosen point back through the previous entry's saved state before popping. The survey detail
 * reads a required Int path argument.
 */
package co.brivedex.imis.navigation.graph

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.addresses.ui.AddressMapPickerRoute
import co.brivedex.imis.feature.catalog.ui.BrandsRoute
import co.brivedex.imis.feature.profile.ui.IntroduceRoute
import co.brivedex.imis.feature.support.ui.AboutRoute
import co.brivedex.imis.feature.support.ui.ChatRoute
import co.brivedex.imis.feature.support.ui.ContactUsRoute
import co.brivedex.imis.feature.support.ui.FaqsRoute
import co.brivedex.imis.feature.support.ui.RulesRoute
import co.brivedex.imis.feature.support.ui.SupportRoute
import co.brivedex.imis.feature.survey.ui.SurveyListRoute
import co.brivedex.imis.feature.survey.ui.SurveyRoute

/** Support, options, info destinations. */
fun NavGraphBuilder.supportGraph(navController: NavController, belrotroApiKey: String) {
    // Routes are plain string literals. Other screens must navigate with exactly these strings, or
    // with AppRoutes builders that produce matching paths.
    composable("profile/support") { supportComposable(navController) }
    composable("support/chat") { chatComposable(navController) }
    composable("support/faqs") { faqsComposable(navController) }
    composable("about") { aboutComposable(navController) }
    composable("rules") { rulesComposable(navController) }
    composable("contact") { contactUsComposable(navController) }
    composable("brands") { brandsComposable(navController) }
    composable("introduce") { introduceComposable(navController) }
    // Both coordinates are optional query parameters typed as strings, so "map/picker" with no
    // query still matches. They are converted to Double inside the wrapper.
    composable(
        route = "map/picker?lat={lat}&lng={lng}",
        arguments = listOf(latArgument(), lngArgument())
    ) { entry -> addressMapPickerComposable(navController, entry) }
    composable("survey") { surveyListComposable(navController) }
    // The surveyId segment is declared IntType, so the wrapper reads it back with getInt.
    composable(
        route = "survey/{surveyId}",
        arguments = listOf(intArgument())
    ) { entry -> surveyComposable(navController, entry) }
}

@Composable
private fun supportComposable(navController: NavController) {
    // The back action is only offered when the screen was opened from the profile tab
    val openedFromProfile = navController.previousBackStackEntry?.destination?.route == "profile"
    SupportRoute(
        onNavigateToFaqs = { navController.navigateToFaqs() },
        onNavigateToChat = { navController.navigateToChat() },
        onNavigateBack = if (openedFromProfile) {
            { navController.popFromSupport() }
        } else {
            null
        },
    )
}

@Composable
private fun chatComposable(navController: NavController) {
    ChatRoute(onNavigateBack = { navController.popFromChat() })
}

@Composable
private fun faqsComposable(navController: NavController) {
    FaqsRoute(onNavigateBack = { navController.popFromFaqs() })
}

@Composable
private fun aboutComposable(navController: NavController) {
    AboutRoute(onNavigateBack = { navController.popFromAbout() })
}

@Composable
private fun rulesComposable(navController: NavController) {
    RulesRoute(onNavigateBack = { navController.popFromRules() })
}

@Composable
private fun contactUsComposable(navController: NavController) {
    ContactUsRoute(onBack = { navController.popFromContactUs() })
}

@Composable
private fun brandsComposable(navController: NavController) {
    BrandsRoute(
        onNavigateToBrandProducts = { brandId ->
            navController.navigate(AppRoutes.productList(brandId = brandId))
        },
        onNavigateBack = { navController.popFromBrands() },
    )
}

@Composable
private fun introduceComposable(navController: NavController) {
    IntroduceRoute(onBack = { navController.popFromIntroduce() })
}

@Composable
private fun addressMapPickerComposable(
    navController: NavController,
    entry: NavBackStackEntry,
) {
    // A missing or unparsable value falls back to the literal default. For example, lat="35.7"
    // gives 35.7, while lat absent or lat="abc" gives 35.6892. The longitude follows the same
    // rule.
    val latInit = entry.arguments?.getString("lat")?.toDoubleOrNull() ?: 35.6892
    val lngInit = entry.arguments?.getString("lng")?.toDoubleOrNull() ?: 51.3890
    AddressMapPickerRoute(
        latitude = latInit,
        longitude = lngInit,
        onLocationPicked = { pickedLat, pickedLng ->
            navController.setPickedLocation(pickedLat, pickedLng)
        },
        onNavigateBack = { navController.popFromMapPicker() },
    )
}

@Composable
private fun surveyComposable(navController: NavController, entry: NavBackStackEntry) {
    // The IntType argument declared on the route is read back here as an Int.
    val surveyId = entry.arguments!!.getInt("surveyId")
    SurveyRoute(
        surveyId = surveyId,
        onNavigateBack = { navController.popFromSurvey() },
        onSubmitted = { navController.popFromSurveyEntry() },
    )
}

@Composable
private fun surveyListComposable(navController: NavController) {
    SurveyListRoute(
        onNavigateToSurveyDetail = { surveyId -> navController.navigateToSurveyDetail(surveyId) },
        onNavigateBack = { navController.popFromSurveyList() },
    )
}

// --- Navigation actions ---

private fun NavController.navigateToChat() {
    navigate("support/chat")
}

private fun NavController.navigateToFaqs() {
    navigate("support/faqs")
}

private fun NavController.navigateToProductList(categoryId: Int) {
    navigate(AppRoutes.productList(categoryId = categoryId))
}

private fun NavController.navigateToSurveyDetail(surveyId: Int) {
    navigate(AppRoutes.surveyDetail(surveyId))
}

/**
 * Writes to the entry below the picker, which is the screen that opened it, and that screen reads
 * the values under "picked_lat" and "picked_lng". The writes must come before popBackStack. After
 * the pop, previousBackStackEntry would point one level lower.
 */
private fun NavController.setPickedLocation(lat: Double, lng: Double) {
    previousBackStackEntry?.savedStateHandle?.set("picked_lat", lat)
    previousBackStackEntry?.savedStateHandle?.set("picked_lng", lng)
    popBackStack()
}

/**
 * Each popFrom helper from here down performs the same single popBackStack on the current
 * destination.
 */
private fun NavController.popFromSupport() {
    popBackStack()
}

private fun NavController.popFromChat() {
    popBackStack()
}

private fun NavController.popFromFaqs() {
    popBackStack()
}

private fun NavController.popFromAbout() {
    popBackStack()
}

private fun NavController.popFromRules() {
    popBackStack()
}

private fun NavController.popFromContactUs() {
    popBackStack()
}

private fun NavController.popFromBrands() {
    popBackStack()
}

private fun NavController.popFromIntroduce() {
    popBackStack()
}

private fun NavController.popFromMapPicker() {
    popBackStack()
}

private fun NavController.popFromSurvey() {
    popBackStack()
}

private fun NavController.popFromSurveyList() {
    popBackStack()
}

private fun NavController.popFromSurveyEntry() {
    popBackStack()
}

/**
 * Setting nullable with a null default lets the lat query parameter be left out entirely.
 */
private fun latArgument() = navArgument("lat") {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

private fun lngArgument() = navArgument("lng") {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

/**
 * With no default value, the surveyId segment is required for the survey route to match.
 */
private fun intArgument() = navArgument("surveyId") { type = NavType.IntType }
