package co.brivedex.imis.core.analytics

/**
 * Analytics adapter seam. The app registers only [NoOpAnalyticsHelper], and no caller reports
 * events through it yet.
 */
interface AnalyticsHelper
