/*
 * Declares a single endpoint at /v4/direction/no-traffic that returns a DirectionResult. Each
 * argument is bound by its annotation to the name shown, such as Api-Key, type, origin and
 * destination.
 */
package org.belrotro.common.network;

import app.dispatch.e_2;

import ed.f_2;
import ed.i_2;
import ed.t_2;

import org.belrotro.common.model.DirectionResult;

public interface RoutingService {

    /**
     * Bearing is a boxed Integer, so callers may pass null, while the three avoid and alternative
     * flags are primitives and must always be given.
     */
    @f_2("/v4/direction/no-traffic")
    e_2<DirectionResult> getBelrotroDirectionNoTraffic(@i_2("Api-Key") String apiKey,
                                                     @t_2("type") String vehicleType,
                                                     @t_2("origin") String origin,
                                                     @t_2("destination") String destination,
                                                     @t_2("avoidTrafficZone") boolean avoidTrafficZone,
                                                     @t_2("avoidOddEvenZone") boolean avoidOddEvenZone,
                                                     @t_2("alternative") boolean alternativeRoute,
                                                     @t_2("bearing") Integer bearing);
}
