/*
 * Suspension frame for TransactionHelpers.runInTransaction. Fields hold the block, the database,
 * the resume result and the label; invokeSuspend stores the result, sets label's sign bit and
 * re-enters runInTransaction with this frame.
 */
package app.data.transaction;

import androidx.room.RoomDatabase;

import ia.Continuation;

import ka.ContinuationImpl;
import ka.SuspendBlock;

import v0.TransactionHelpers;

public final class TransactionContinuation extends ContinuationImpl {
    public SuspendBlock flow;
    public RoomDatabase database;
    public Object result;
    public int label;

    public TransactionContinuation(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransactionHelpers.runInTransaction(null, this, null);
    }
}
