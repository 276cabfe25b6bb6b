package co.brivedex.imis.core.ui.component

/**
 * A lightweight, UI-layer view of a bank row: the picker only depends on these
 * plain fields.
 */
data class ImisBankOption(val uniqueCode: String?, val title: String?, val logo: String?)
