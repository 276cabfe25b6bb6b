/*
 * Two-argument callback bound to one Category that renders it through either the catalog's
 * category row title or the categories screen item, given a Composer and an int.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.catalog.domain.model.Category;

import app.ui.runtime.Composer;

import ta.Function2;

public final class CategoryFunction2 implements Function2 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final Category category;

    /**
     * Here the variant comes first: (0, c) uses categoryRowTitle and any other value uses
     * renderCategoryItem.
     */
    public CategoryFunction2(int i10, Category category) {
        this.variant = i10;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.categoryRowTitle(this.category, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CategoriesScreenKt.renderCategoryItem(this.category, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
