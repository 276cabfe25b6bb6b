/*
 * Binds the HomeRepository interface to DefaultHomeRepository through an abstract method with no
 * body, for the dependency framework to implement.
 */
package co.brivedex.imis.feature.home.data.di;

import co.brivedex.imis.feature.home.data.repository.DefaultHomeRepository;
import co.brivedex.imis.feature.home.domain.repository.HomeRepository;

public abstract class HomeModule {
    public static final int $stable = 0;

    public abstract HomeRepository bindHomeRepository(DefaultHomeRepository impl);
}
