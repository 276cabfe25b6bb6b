/*
 * Suspension frame for NetworkRepository.loadWithSource. Fields keep the repository, a DataSource,
 * two RequestSpec values, a Handle, the resume result and the label. invokeSuspend sets label's
 * sign bit and re-enters loadWithSource with three null arguments and itself.
 */
package app.network;

import ka.ContinuationImpl;

import app.core.Handle;

import q7.DataSource;

public final class LoadWithSourceContinuation extends ContinuationImpl {

    public final NetworkRepository repository;

    public DataSource source;

    public RequestSpec firstRequest;

    public Handle handle;

    public RequestSpec secondRequest;

    public Object result;

    public int label;

    public LoadWithSourceContinuation(NetworkRepository networkRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = networkRepository;
    }

    @Override // ka.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NetworkRepository.loadWithSource(this.repository, null, null, null, this);
    }
}
