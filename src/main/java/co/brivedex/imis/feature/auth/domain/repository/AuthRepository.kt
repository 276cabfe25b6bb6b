package co.brivedex.imis.feature.auth.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.model.City
import co.brivedex.imis.feature.auth.domain.model.Country
import co.brivedex.imis.feature.auth.domain.model.Province
import co.brivedex.imis.feature.auth.domain.model.SendOtpResult

interface AuthRepository {
    suspend fun sendOtp(mobile: String): AppResult<SendOtpResult>
    /**
     * pushId may be null; appName and version fall back to fixed strings.
     */
    suspend fun verifyOtp(
        mobile: String,
        otp: String,
        pushId: String? = null,
        appName: String = "IMIS",
        version: String = "1.0.0",
    ): AppResult<Unit>
    /**
     * Every field may be null (null fields are not sent); the company name and phone are sent
     * only for a company representative.
     */
    suspend fun registerUser(
        firstName: String? = null,
        lastName: String? = null,
        nationalCode: String? = null,
        birthDate: String? = null,
        cityId: Int? = null,
        provinceId: Int? = null,
        companyName: String? = null,
        companyPhone: String? = null,
        companyRepresentative: Boolean = false,
    ): AppResult<Unit>
    suspend fun getCountries(): AppResult<List<Country>>
    /**
     * Omitting countryId queries 83; pass a Country id for others.
     */
    suspend fun getProvinces(countryId: Int = 83): AppResult<List<Province>>
    suspend fun getCities(provinceId: Int): AppResult<List<City>>
    suspend fun logout()
}
