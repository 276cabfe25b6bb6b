package co.brivedex.imis.feature.notifications.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;

import ea.a0_2;

import ia.c_2;

import java.util.List;

import nb.h_2;

/**
 * Both mark methods deliver their outcome through the continuation as an AppResult of a0_2.
 */
public interface NotificationsRepository {

    h_2 getNotificationsPager();

    /** Marks all notifications as read. */
    Object markAllAsRead(c_2<? super AppResult<a0_2>> continuation);

    /** Marks only the given [ids] as read. */
    Object markAsRead(List<Integer> ids, c_2<? super AppResult<a0_2>> continuation);
}
