/*
 * Implements the dispatcher contract by reading the coroutine library's IO, Default and Main
 * dispatchers once, at construction. The getters return those stored references.
 */
package co.brivedex.imis.core.common.dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Default [DispatcherProvider] implementation.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    /**
     * All three fields are set only in the constructor, so each getter returns the same dispatcher
     * for the whole lifetime of this provider.
     */
    private final CoroutineDispatcher defaultDispatcher;
    private final CoroutineDispatcher io;
    private final CoroutineDispatcher main;

    public DefaultDispatcherProvider() {
        this.io = Dispatchers.getIO();
        this.defaultDispatcher = Dispatchers.getDefault();
        this.main = Dispatchers.getMain();
    }

    @Override
    public CoroutineDispatcher getDefault() {
        return this.defaultDispatcher;
    }

    @Override
    public CoroutineDispatcher getIo() {
        return this.io;
    }

    @Override
    public CoroutineDispatcher getMain() {
        return this.main;
    }
}
