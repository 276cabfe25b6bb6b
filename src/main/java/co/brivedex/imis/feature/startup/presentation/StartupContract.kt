/*
 * Helpers over an AppUpdate destination for deciding which update options the screen can offer.
 */
package co.brivedex.imis.feature.startup.presentation

import co.brivedex.imis.core.config.domain.AppMarketLink
import co.brivedex.imis.core.config.domain.StartupDestination

/**
 * Null or blank URLs count as absent, so any one usable source makes this true.
 */
fun StartupDestination.AppUpdate.hasAnyUpdateAction(): Boolean {
    return !directApkUrl.isNullOrBlank() ||
            marketLinks.isNotEmpty() ||
            !updateUrl.isNullOrBlank()
}

/**
 * Returns every market link as given, with no filtering or reordering.
 */
fun StartupDestination.AppUpdate.primaryMarketLinks(): List<AppMarketLink> {
    return marketLinks
}
