/*
 * Supplies NoOpTokenRefresher instances. create always hands out one shared factory, while each
 * get call builds a fresh refresher, so this factory never reuses a refresher.
 */
package co.brivedex.imis.core.network.refresh;

import dagger.internal.Provider;

public final class NoOpTokenRefresher_Factory implements Provider {
    public static NoOpTokenRefresher_Factory create() {
        return NoOpTokenRefresher_Factory.InstanceHolder.INSTANCE;
    }

    public static NoOpTokenRefresher newInstance() {
        return new NoOpTokenRefresher();
    }

    @Override
    public NoOpTokenRefresher get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, through the JVM's lazy class initialisation.
         */
        static final NoOpTokenRefresher_Factory INSTANCE = new NoOpTokenRefresher_Factory();

        private InstanceHolder() {
        }
    }
}
