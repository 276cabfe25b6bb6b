/*
 * Two-argument composable callback that captures fourteen values. Once given a Composer and an
 * int, it forwards them all to either the catalog route recomposition or the product detail screen
 * layout. Both constructors fill the same fields but with different types. Variant 0 stores
 * Integers, Strings and a CatalogViewModel, while variant 1 stores a ProductDetailUiState, extra
 * actions and a Modifier, and invoke casts each field back accordingly.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiState;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;

import app.ui.runtime.Composer;

import q1.Modifier;

import ta.Function0;
import ta.Function1;
import ta.Function2;

public final class CatalogScreenFunction2 implements Function2 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    /**
     * Holds an Integer in variant 0 and a ProductDetailUiState in variant 1.
     */
    public final Object firstValue;
    public final Function1 onOpen;
    public final Function0 onClick;
    public final Function0 onSelect;
    public final Function0 onAdd;
    public final Function0 onRemove;
    /**
     * secondValue and thirdValue hold Integers in variant 0, but a Function0 and a Function1 in
     * variant 1.
     */
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * title holds a String in variant 0 and a Function1 in variant 1; query holds a String or a
     * Function0; viewModel holds a CatalogViewModel or a Modifier.
     */
    public final Object title;
    public final Object query;
    public final Object viewModel;
    /**
     * Both branches pass the three trailing ints in the same order, after the captured values and
     * before the Composer.
     */
    public final int columns;
    public final int rows;
    public final int padding;

    /**
     * Fixes variant 0. The boxed Integers are forwarded as Integer objects, not unboxed, so null
     * values reach recomposeCatalogRoute unchanged.
     */
    public CatalogScreenFunction2(Integer num, Integer num2, Integer num3, String str, String str2, Function1 actionSlot, Function0 contentSlot, Function0 contentSlot2, Function0 contentSlot3, Function0 contentSlot4, CatalogViewModel catalogViewModel, int i10, int i11, int i12) {
        this.variant = 0;
        this.firstValue = num;
        this.secondValue = num2;
        this.thirdValue = num3;
        this.title = str;
        this.query = str2;
        this.onOpen = actionSlot;
        this.onClick = contentSlot;
        this.onSelect = contentSlot2;
        this.onAdd = contentSlot3;
        this.onRemove = contentSlot4;
        this.viewModel = catalogViewModel;
        this.columns = i10;
        this.rows = i11;
        this.padding = i12;
    }

    /**
     * Fixes variant 1; contentSlot5, actionSlot2, actionSlot3, contentSlot6 and modifier go into
     * secondValue, thirdValue, title, query and viewModel in that order.
     */
    public CatalogScreenFunction2(ProductDetailUiState productDetailUiState, Function1 actionSlot, Function0 contentSlot, Function0 contentSlot2, Function0 contentSlot3, Function0 contentSlot4, Function0 contentSlot5, Function1 actionSlot2, Function1 actionSlot3, Function0 contentSlot6, Modifier modifier, int i10, int i11, int i12) {
        this.variant = 1;
        this.firstValue = productDetailUiState;
        this.onOpen = actionSlot;
        this.onClick = contentSlot;
        this.onSelect = contentSlot2;
        this.onAdd = contentSlot3;
        this.onRemove = contentSlot4;
        this.secondValue = contentSlot5;
        this.thirdValue = actionSlot2;
        this.title = actionSlot3;
        this.query = contentSlot6;
        this.viewModel = modifier;
        this.columns = i10;
        this.rows = i11;
        this.padding = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed from an Integer, so a null there throws
        // NullPointerException in either branch.
        switch (this.variant) {
            case 0:
                return CatalogRouteKt.recomposeCatalogRoute((Integer) this.firstValue, (Integer) this.secondValue, (Integer) this.thirdValue, (String) this.title, (String) this.query, this.onOpen, this.onClick, this.onSelect, this.onAdd, this.onRemove, (CatalogViewModel) this.viewModel, this.columns, this.rows, this.padding, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ProductDetailScreenKt.productDetailScreenLayout((ProductDetailUiState) this.firstValue, this.onOpen, this.onClick, this.onSelect, this.onAdd, this.onRemove, (Function0) this.secondValue, (Function1) this.thirdValue, (Function1) this.title, (Function0) this.query, (Modifier) this.viewModel, this.columns, this.rows, this.padding, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
