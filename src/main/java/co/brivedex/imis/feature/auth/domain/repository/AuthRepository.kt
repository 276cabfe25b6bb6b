package co.brivedex.imis.feature.auth.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.model.City
import co.brivedex.imis.feature.auth.domain.model.Country
import co.brivedex.imis.feature.auth.domain.model.Province
import co.brivedex.imis.feature.auth.domain.model.SendOtpResult

interface AuthRepository {
    suspend fun sendOtp(mobile: String): AppResult<SendOtpResult>
    /**
     * deviceId may be null; platform and appVersion fall back to fixed strings.
     */
    suspend fun verifyOtp(
        mobile: String,
        otp: String,
        deviceId: String? = null,
        platform: String = "IMIS",
        appVersion: String = "1.0.0",
    ): AppResult<Unit>
    /**
     * Only provinceId and cityId may be null here.
     */
    suspend fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        provinceId: Int?,
        cityId: Int?,
        nationalCode: String,
        referralCode: String,
        isTermsAccepted: Boolean,
    ): AppResult<Unit>
    suspend fun getCountries(): AppResult<List<Country>>
    /**
     * Omitting countryId queries 83; pass a Country id for others.
     */
    suspend fun getProvinces(countryId: Int = 83): AppResult<List<Province>>
    suspend fun getCities(provinceId: Int): AppResult<List<City>>
    suspend fun logout()
}
