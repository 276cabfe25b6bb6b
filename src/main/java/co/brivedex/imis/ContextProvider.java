/*
 * Lazy supplier whose invoke() picks by kind, all from the held context: 0 returns
 * ImisApplication.provideFromContext, 1 opens the RoomSql database, and any other value returns
 * the data-store file.
 */
package co.brivedex.imis;

import android.content.Context;

import co.brivedex.imis.core.datastore.di.DataStoreModule;

import database.RoomSql;

import functions.ContentSlot;

public final class ContextProvider implements ContentSlot {

	public final Context context;
	public final int kind;

	public ContextProvider(Context context, int kind) {
		this.kind = kind;
		this.context = context;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: return ImisApplication.provideFromContext(context);
			case 1: return RoomSql.open(context);
			default: return DataStoreModule.getDataStoreFile(context);
		}
	}
}
