/*
 * Gives a lazy list the key of the section at an index by applying the supplied function to it.
 */
package co.brivedex.imis.feature.home.ui

import co.brivedex.imis.feature.home.domain.model.RichHomeSection

class HomeSectionKeySelector(
    private val key: (RichHomeSection) -> Any,
    private val items: List<RichHomeSection>,

) : Function1<Int, Any?> {
    override fun invoke(sectionIndex: Int): Any {
        return key(items[sectionIndex])
    }

}
