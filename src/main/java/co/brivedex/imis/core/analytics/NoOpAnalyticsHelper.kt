package co.brivedex.imis.core.analytics

/**
 * [AnalyticsHelper] that sends nothing anywhere.
 */
class NoOpAnalyticsHelper : AnalyticsHelper
