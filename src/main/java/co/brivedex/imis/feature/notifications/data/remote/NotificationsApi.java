/*
 * Declares the two remote notification calls. One fetches the list as an ApiEnvelope of
 * NotificationsResponseDto, and the other sends a MarkNotificationsReadRequestDto.
 */
package co.brivedex.imis.feature.notifications.data.remote;

import app.dispatch.u0_2;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.notifications.data.remote.dto.MarkNotificationsReadRequestDto;
import co.brivedex.imis.feature.notifications.data.remote.dto.NotificationsResponseDto;

import ea.a0_2;

import ed.a_2;
import ed.o_2;

import ia.c_2;

public interface NotificationsApi {

    @o_2("notifications")
    Object getNotifications(
            c_2<? super u0_2<ApiEnvelope<NotificationsResponseDto>>> cont
    );

    /**
     * The request DTO is the annotated first argument and comes before the trailing parameter that
     * both methods share; the envelope payload type here is a0_2, not a DTO.
     */
    @o_2("notifications/read")
    Object markNotificationsRead(
            @a_2 MarkNotificationsReadRequestDto request,
            c_2<? super u0_2<ApiEnvelope<a0_2>>> cont
    );
}
