/*
 * Compose content lambda holding one set of five arguments for two composables. Kind 0 calls
 * ImisAppContent, and any other kind calls ImisAppLayout. Both receive the composer and the
 * changed mask unboxed from Integer.
 */
package co.brivedex.imis;

import android.content.Intent;

import functions.ActionSlot;
import functions.ContentSlot;
import functions.Function2;

import app.ui.runtime.Composer;
import runtime.StateSlot;

public final class MainActivityContentLambda implements Function2 {

	public final int kind;
	public final ActionSlot onEvent;
	public final Intent intent;
	public final ContentSlot provider;
	public final String route;
	public final StateSlot store;

	public MainActivityContentLambda(ContentSlot provider, StateSlot store, ActionSlot onEvent, Intent intent, String route, int kind) {
		this.kind = kind;
		this.provider = provider;
		this.store = store;
		this.onEvent = onEvent;
		this.intent = intent;
		this.route = route;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0: {
				Composer composer2 = (Composer) composer;
				// Changed arrives boxed; a value that is not an Integer fails here with
				// ClassCastException.
				final int changed2 = ((Integer) changed).intValue();
				return MainActivityKt.ImisAppContent(provider, store, onEvent, intent, route, composer2, changed2);
			}
			default: {
				Composer composer2 = (Composer) composer;
				final int changed2 = ((Integer) changed).intValue();
				return MainActivityKt.ImisAppLayout(provider, store, onEvent, intent, route, composer2, changed2);
			}
		}
	}
}
