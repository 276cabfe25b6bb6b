/*
 * Holds an access token and an optional refresh token.
 */
package co.brivedex.imis.core.datastore.session

data class AuthTokens(
    val accessToken: String,
    val refreshToken: String? = null
)
