/*
 * Contract for address data. Each method takes a Kotlin Continuation and returns Object, the form
 * Kotlin suspend functions take in Java, and reports through AppResult. deleteAddress yields a
 * String, getAddresses a list of Address, getCities and getProvinces lists of Region, and
 * saveAddress Unit. deleteAddress and getCities take an int argument.
 */
package co.brivedex.imis.feature.addresses.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.feature.addresses.domain.model.Region;
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AddressRepository {
    Object deleteAddress(int i, Continuation<? super AppResult<String>> continuation);

    Object getAddresses(Continuation<? super AppResult<? extends List<Address>>> continuation);

    Object getCities(int i, Continuation<? super AppResult<? extends List<Region>>> continuation);

    Object getProvinces(Continuation<? super AppResult<? extends List<Region>>> continuation);

    Object saveAddress(SaveAddressParams saveAddressParams, Continuation<? super AppResult<Unit>> continuation);
}
