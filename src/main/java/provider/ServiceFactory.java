/*
 * Supplies values through one invoke method, with the branch picked by the id fixed at
 * construction. Most ids forward to static serializer or default-value factories in the app's
 * model and UI classes. Ids 1 and 2 build fresh objects on every call. Ids 3 and 4 use reflection
 * on SQLiteDatabase and return null whenever a lookup fails.
 */
package provider;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import c0.a0_2;

import c1.q;

import co.brivedex.imis.MainActivityKt;
import co.brivedex.imis.core.config.data.local.AppConfigCache;
import co.brivedex.imis.core.config.data.local.FeatureFlagsCache;
import co.brivedex.imis.core.config.data.local.UpdatePolicyCache;
import co.brivedex.imis.core.datastore.checkout.CheckoutSession;
import co.brivedex.imis.core.location.BelrotroSearchResponse;
import co.brivedex.imis.core.ui.component.FavoritesAvailabilityKt;
import co.brivedex.imis.core.ui.component.ImisProductCardKt;
import co.brivedex.imis.feature.markets.data.remote.dto.MarketSearchResponseDto;
import co.brivedex.imis.feature.notifications.data.remote.dto.MarkNotificationsReadRequestDto;
import co.brivedex.imis.feature.notifications.data.remote.dto.NotificationsResponseDto;

import ea.g_2;

import java.lang.reflect.Method;

import ta.a_2;

import u.c_2;
import u.d_2;

public final class ServiceFactory implements a_2 {
    /**
     * Any id outside 0 to 28 takes the default branch.
     */
    public final int lambdaId;

    public ServiceFactory(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return MarketSearchResponseDto.createSerializer();
            case 1:
                return new a0_2(0);
            case 2:
                // A new q around a new c_2 is built on every call, so results are never shared
                // between calls.
                return new q(new c_2(Float.valueOf(0.0F), d_2.j, null, 12));
            case 3:
                // Hidden SQLiteDatabase.getThreadSession(), looked up by reflection.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // setAccessible lets later Method.invoke calls bypass Java access checks on
                    // this method.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 4:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session class.
                try {
                    // Takes the Method held by c6.c_2.f. If that Method or its return type is
                    // null, null is returned; otherwise its return type is searched for
                    // beginTransaction.
                    Method method = (Method) ((g_2) c6.c_2.f).getValue();
                    Class<?> returnType = method == null ? null : method.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    // getDeclaredMethod matches exact parameter types, so only the (int,
                    // SQLiteTransactionListener, int, CancellationSignal) overload is found.
                    return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                } catch (Throwable ignored) {
                    return null;
                }
            case 5:
                // Ids 5 and 6 return the notification request and response serializers.
                return MarkNotificationsReadRequestDto.createSerializer();
            case 6:
                return NotificationsResponseDto.createSerializer();
            case 7:
                return MainActivityKt.defaultValue();
            case 8:
                // Ids 8 to 11 call AppConfigCache's third, first, second and fourth factories, so
                // id order and factory order differ.
                return AppConfigCache.createThirdSerializer();
            case 9:
                return AppConfigCache.createFirstSerializer();
            case 10:
                return AppConfigCache.createSecondSerializer();
            case 11:
                return AppConfigCache.createFourthSerializer();
            case 12:
                return FeatureFlagsCache.createSerializer();
            case 13:
                return UpdatePolicyCache.createSerializer();
            case 14:
                return CheckoutSession.createSerializer();
            case 15:
                return BelrotroSearchResponse.createSerializer();
            case 16:
                return FavoritesAvailabilityKt.defaultAvailability();
            case 17:
                // Ids 17 to 28 and the default map to ImisProductCardKt's numbered factories out
                // of order (17 seventh, 18 fifth, 19 tenth, 20 first, and so on), so find a
                // factory by its id, not its ordinal.
                return ImisProductCardKt.seventhDefaultValue();
            case 18:
                return ImisProductCardKt.fifthDefaultValue();
            case 19:
                return ImisProductCardKt.tenthDefaultValue();
            case 20:
                return ImisProductCardKt.firstDefaultValue();
            case 21:
                return ImisProductCardKt.ninthDefaultValue();
            case 22:
                return ImisProductCardKt.fourthDefaultValue();
            case 23:
                return ImisProductCardKt.eleventhDefaultValue();
            case 24:
                return ImisProductCardKt.sixthDefaultValue();
            case 25:
                return ImisProductCardKt.twelfthDefaultValue();
            case 26:
                return ImisProductCardKt.secondDefaultValue();
            case 27:
                return ImisProductCardKt.thirdDefaultValue();
            case 28:
                return ImisProductCardKt.eighthDefaultValue();
            default:
                return ImisProductCardKt.thirteenthDefaultValue();
        }
    }
}
