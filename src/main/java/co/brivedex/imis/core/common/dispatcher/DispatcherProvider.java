/*
 * Lets callers get the default, IO and main coroutine dispatchers through an interface rather than
 * from the global Dispatchers object.
 */
package co.brivedex.imis.core.common.dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides coroutine dispatchers.
 */
public interface DispatcherProvider {
    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIo();

    CoroutineDispatcher getMain();
}
