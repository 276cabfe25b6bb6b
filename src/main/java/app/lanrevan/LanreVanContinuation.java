/*
 * Suspension frame for LanreVanSession.capture. Besides the session, the result and the label, it
 * keeps spilled locals (two ints, a bounds and an object). invokeSuspend re-enters capture with
 * null arguments and this frame.
 */
package app.lanrevan;

import m3.IntBounds;

import ka.ContinuationImpl;

public final class LanreVanContinuation extends ContinuationImpl {

    public final LanreVanSession session;

    public Object result;

    public int label;

    public int spilledInt;

    public IntBounds spilledBounds;

    public Object spilledObject;

    public int spilledSecondInt;

    /**
     * Holds the locals of LanreVanSession.capture that must survive a suspension.
     */
    public LanreVanContinuation(LanreVanSession lanreVanSession, ContinuationImpl continuation) {
        super(continuation);
        this.session = lanreVanSession;
    }

    @Override // ka.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits are kept, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return LanreVanSession.capture(this.session, null, null, this);
    }
}
