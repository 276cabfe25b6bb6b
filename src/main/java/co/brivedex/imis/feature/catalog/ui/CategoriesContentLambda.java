/*
 * Acts as a three-argument slot callback for the categories screen, holding the UI state and event
 * callback, with the target chosen by which constructor built the object. The (uiState, onEvent)
 * constructor sets kind 0, and invoke then calls the animated search field with the first argument
 * read as an AnimatedScope. The (onEvent, uiState) constructor sets kind 1, and invoke then calls
 * the top app bar actions with that argument read as a LayoutScope.
 */
package co.brivedex.imis.feature.catalog.ui;

import layout.LayoutScope;

import co.brivedex.imis.feature.catalog.presentation.CategoriesUiState;

import animation.AnimatedScope;

import app.ui.runtime.Composer;

import functions.ActionSlot;
import functions.Function3;

/**
 * Composable slot lambda for the categories screen; the constructor used selects
 * the animated search field ({@code kind} 0) or the top app bar actions.
 */
public final class CategoriesContentLambda implements Function3 {

    public final int kind;
    public final CategoriesUiState uiState;
    public final ActionSlot onEvent;

    public CategoriesContentLambda(
            CategoriesUiState uiState,
            ActionSlot onEvent) {
        this.kind = 0;
        this.uiState = uiState;
        this.onEvent = onEvent;
    }

    /**
     * Both constructors take the same two types, so only the argument order tells them apart;
     * swapping the order at a call site quietly selects the other target.
     */
    public CategoriesContentLambda(
            ActionSlot onEvent,
            CategoriesUiState uiState) {
        this.kind = 1;
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // kind can only be 0 or 1 here, so the default branch serves kind 1 alone. Both branches
        // cast the second and third arguments to Composer and Integer.
        switch (kind) {
            case 0:
                return CategoriesScreenKt.renderAnimatedSearchField(
                        uiState,
                        onEvent,
                        (AnimatedScope) a,
                        (Composer) b,
                        (Integer) c);
            default:
                return CategoriesScreenKt.renderTopAppBarActions(
                        onEvent,
                        uiState,
                        (LayoutScope) a,
                        (Composer) b,
                        (Integer) c);
        }
    }
}
