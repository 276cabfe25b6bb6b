/*
 * Suspension frame for TransactionHelpers.runWithFlags. Its fields hold the block, two flags, the
 * database, the resume result and the label, and invokeSuspend re-enters runWithFlags with nulls,
 * false flags and this frame.
 */
package app.data.transaction;

import androidx.room.RoomDatabase;

import ia.Continuation;

import ka.ContinuationImpl;

import ta.ActionSlot;

import v0.TransactionHelpers;

public final class FlaggedTransactionContinuation extends ContinuationImpl {
    public ActionSlot block;
    public boolean flagA;
    public boolean flagB;
    public RoomDatabase database;
    public Object result;
    public int label;

    public FlaggedTransactionContinuation(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransactionHelpers.runWithFlags(null, this, null, false, false);
    }
}
