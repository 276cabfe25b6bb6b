/*
 * Three-argument content callback that renders either the markets location sheet or the search
 * sheet. Each constructor fixes variant and stores its values in shared Object fields that invoke
 * casts back: uiState is a List or a SearchUiState, filters a List or an o5.b_2, pagingState a
 * q1.r_2 or a String. The scope argument must be a c0.t_2 or an o0_2 to match.
 */
package co.brivedex.imis.feature.markets.ui;

import c0.o0_2;

import co.brivedex.imis.feature.search.presentation.SearchUiState;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

import java.util.List;

public final class MarketsSearchLambda implements ta.f_2 {
    // 0: location sheet content, otherwise search sheet content
    public final int variant;
    public final Object uiState;
    public final ta.c_2 onSelect;
    public final Object filters;
    public final ta.a_2 onBack;
    public final String query;
    public final Object pagingState;

    /**
     * Sets variant to 1, the search sheet, where pagingState is a String.
     */
    public MarketsSearchLambda(SearchUiState uiState,ta.c_2 onSelect,o5.b_2 filters,ta.a_2 onBack,String query,String pagingState) {
        this.variant = 1;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.filters = filters;
        this.onBack = onBack;
        this.query = query;
        this.pagingState = pagingState;
    }

    @Override public final Object invoke(Object scope,Object composerValue,Object changed) {
        switch (this.variant) {
            case 0:
                List uiState = (List) this.uiState;
                List filters = (List) this.filters;
                q1.r_2 pagingState = (q1.r_2) this.pagingState;
                c0.t_2 sheetScope = (c0.t_2) scope;
                e1.o_2 composer = (e1.o_2) composerValue;
                Object rawArg2 = changed;
                int intValue = ((Integer) rawArg2).intValue();
                // The location sheet takes filters before onSelect and pagingState before query,
                // unlike the search sheet call below.
                return MarketsLocationScreenKt.locationSheetContent(uiState,filters,onSelect,onBack,pagingState,query,sheetScope,composer,intValue);
            default:
                SearchUiState uiState2 = (SearchUiState) this.uiState;
                o5.b_2 filters2 = (o5.b_2) this.filters;
                String pagingState2 = (String) this.pagingState;
                o0_2 searchScope = (o0_2) scope;
                e1.o_2 composer2 = (e1.o_2) composerValue;
                Object rawArg22 = changed;
                int intValue2 = ((Integer) rawArg22).intValue();
                return SearchScreenKt.searchSheetContent(uiState2,onSelect,filters2,onBack,query,pagingState2,searchScope,composer2,intValue2);
        }
    }

    /**
     * Sets variant to 0, so invoke builds the location sheet from these two lists.
     */
    public MarketsSearchLambda(List uiState,List filters,ta.c_2 onSelect,ta.a_2 onBack,q1.r_2 pagingState,String query) {
        this.variant = 0;
        this.uiState = uiState;
        this.filters = filters;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.pagingState = pagingState;
        this.query = query;
    }
}
