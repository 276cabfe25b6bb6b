/*
 * Ranks home sections by ascending id, so a smaller id sorts first and equal ids compare as zero.
 */
package co.brivedex.imis.feature.home.presentation

import co.brivedex.imis.feature.home.domain.model.HomeSection

import java.util.Comparator

/** Sorts sections by `id` ascending. */
class HomeSectionIdComparator : Comparator<HomeSection> {
    override fun compare(a: HomeSection, b: HomeSection): Int = compareValues(a.id, b.id)
}
