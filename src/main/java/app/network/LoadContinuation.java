/*
 * Suspension frame for NetworkRepository.load. It keeps the repository, a ResultSink spilled
 * across suspension, the resume result and the label. invokeSuspend re-enters load with a null
 * argument and itself.
 */
package app.network;

import ka.ContinuationImpl;

import xc.ResultSink;

public final class LoadContinuation extends ContinuationImpl {

    public final NetworkRepository repository;

    public ResultSink sink;

    public Object result;

    public int label;

    public LoadContinuation(NetworkRepository networkRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = networkRepository;
    }

    @Override // ka.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NetworkRepository.load(this.repository, null, this);
    }
}
