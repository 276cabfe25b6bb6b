/*
 * Gives a lazy list the content type of the section at an index by applying the supplied function
 * to it.
 */
package co.brivedex.imis.feature.home.ui

import co.brivedex.imis.feature.home.domain.model.RichHomeSection

class HomeSectionContentTypeSelector(
    private val contentType: (RichHomeSection) -> Any,
    private val sections: List<RichHomeSection>,
) : Function1<Int, Any> {

    /**
     * An index outside sections throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = contentType(sections[index])

}
