/*
 * Implements AuthRepository on top of AuthApi. Each remote call goes through SafeApiCaller:
 * sendOtp uses body and the other calls use envelope. A successful payload is turned into domain
 * models inside AppResult.map, so failures from the caller pass through unchanged. Only verifyOtp
 * writes session state, by storing tokens in SessionLocalDataSource, and logout clears that store.
 * The location lookups turn missing lists and titles into empty values, and registerUser builds a
 * multipart field map for api.updateUser.
 */
package co.brivedex.imis.feature.auth.data.repository

import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.datastore.session.AuthTokens
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.auth.data.remote.AuthApi
import co.brivedex.imis.feature.auth.data.remote.dto.SendOtpRequestDto
import co.brivedex.imis.feature.auth.data.remote.dto.VerifyOtpRequestDto
import co.brivedex.imis.feature.auth.domain.model.City
import co.brivedex.imis.feature.auth.domain.model.Country
import co.brivedex.imis.feature.auth.domain.model.Province
import co.brivedex.imis.feature.auth.domain.model.SendOtpResult
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultAuthRepository(
    private val api: AuthApi,
    private val safeApiCaller: SafeApiCaller,
    private val sessionLocalDataSource: SessionLocalDataSource,
) : AuthRepository {

    override suspend fun sendOtp(mobile: String): AppResult<SendOtpResult> =
        safeApiCaller.body { api.sendOtp(SendOtpRequestDto(mobile = mobile)) }
            .map { dto ->
                // The body can report a failure with success = 0; a missing flag counts as success.
                if (dto.success == 0) {
                    // This return leaves sendOtp from inside the map lambda, so the success
                    // mapping below is skipped. The message uses userMessage first, then message,
                    // then a fixed fallback text, and apiCode carries dto.status.
                    return AppResult.Failure(
                        AppError.Network(
                            type = NetworkErrorType.BadRequest,
                            message = dto.userMessage ?: dto.message ?: "درخواست ناموفق بود",
                            apiCode = dto.status,
                        ),
                    )
                }

                // When results is null, every SendOtpResult field is null except userMessage. For
                // newUser, 1 gives true, 0 or 2 gives false, and a missing value stays null.
                val results = dto.results
                SendOtpResult(
                    otp = results?.otp,
                    otpLength = results?.otpLength,
                    expiresAt = results?.expiresAt,
                    resendAfterSeconds = results?.resendAfterSeconds,
                    // The backend sends the flag as a number; 1 means a new user.
                    newUser = results?.newUser?.let { it.toInt() == 1 },
                    userMessage = dto.userMessage,
                )
            }

    override suspend fun verifyOtp(
        mobile: String,
        otp: String,
        pushId: String?,
        appName: String,
        version: String,
    ): AppResult<Unit> =
        safeApiCaller.envelope {
            // The worker and market-manager flags are always sent as 0, and the device is always
            // "android"; only the other values come from the caller.
            api.verifyOtp(
                VerifyOtpRequestDto(
                    mobile = mobile,
                    otp = otp,
                    iAmWorker = 0,
                    iAmMarketManager = 0,
                    device = "android",
                    pushId = pushId,
                    version = version,
                    appName = appName,
                ),
            )
        }.map { envelope ->
            // Persist the returned access and refresh tokens for the session.
            sessionLocalDataSource.saveTokens(
                AuthTokens(
                    accessToken = envelope.token,
                    refreshToken = envelope.refreshToken,
                ),
            )
            // Tokens are saved only when the envelope call succeeds, and the payload is then
            // dropped, so callers learn only success or failure.
            Unit
        }

    override suspend fun logout() {
        // Logout makes no network call; it only clears the locally stored session.
        sessionLocalDataSource.clear()
    }

    override suspend fun getCountries(): AppResult<List<Country>> =
        safeApiCaller.envelope { api.getCountries() }.map { dto ->
            dto.countries.orEmpty().map {
                // A missing title or prefix becomes an empty string, while id and flag pass
                // through unchanged.
                Country(
                    id = it.id,
                    title = it.title.orEmpty(),
                    preNumber = it.preNumber.orEmpty(),
                    flag = it.flag,
                )
            }
        }

    override suspend fun getProvinces(countryId: Int): AppResult<List<Province>> =
        safeApiCaller.envelope { api.getProvinces(countryId) }.map { dto ->
            dto.provinces.orEmpty().map {
                // A missing provinces list gives an empty result rather than a failure.
                Province(id = it.id, title = it.title.orEmpty())
            }
        }

    override suspend fun getCities(provinceId: Int): AppResult<List<City>> =
        safeApiCaller.envelope { api.getCities(provinceId) }.map { dto ->
            dto.cities.orEmpty().map {
                // Cities follow the same rule: a missing list becomes empty, and a missing title
                // becomes an empty string.
                City(id = it.id, title = it.title.orEmpty())
            }
        }

    override suspend fun registerUser(
        firstName: String?,
        lastName: String?,
        nationalCode: String?,
        birthDate: String?,
        cityId: Int?,
        provinceId: Int?,
        companyName: String?,
        companyPhone: String?,
        companyRepresentative: Boolean,
    ): AppResult<Unit> {
        // Every field, numbers included, is sent as a plain-text part, so the integer ids go
        // through toString first.
        val text = "text/plain".toMediaType()
        // Multipart form fields; null values are left out.
        val fields = mutableMapOf<String, RequestBody>()

        if (firstName != null) fields["first_name"] = firstName.toRequestBody(text)
        if (lastName != null) fields["last_name"] = lastName.toRequestBody(text)
        if (nationalCode != null) fields["national_code"] = nationalCode.toRequestBody(text)
        if (birthDate != null) fields["birth_date"] = birthDate.toRequestBody(text)
        if (cityId != null) fields["city_id"] = cityId.toString().toRequestBody(text)
        if (provinceId != null) fields["province_id"] = provinceId.toString().toRequestBody(text)
        // These two fields are always present: authenticated is fixed at "1", and the
        // representative flag is sent as "1" or "0".
        fields["authenticated"] = "1".toRequestBody(text)
        fields["company_representative"] = (if (companyRepresentative) "1" else "0").toRequestBody(text)

        // Send company-only fields only when user marked representative = true.
        if (companyRepresentative) {
            // When companyRepresentative is false, a non-null companyName or companyPhone is still
            // dropped. For example, false with name "X" sends no company_name part.
            if (companyName != null) fields["company_name"] = companyName.toRequestBody(text)
            if (companyPhone != null) fields["company_phone"] = companyPhone.toRequestBody(text)
        }

        // The empty map lambda turns a successful payload into Unit.
        return safeApiCaller.envelope { api.updateUser(fields) }.map { }
    }
}
