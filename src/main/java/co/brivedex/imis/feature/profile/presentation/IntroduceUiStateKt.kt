@file:JvmName("IntroduceUiStateKt")

package co.brivedex.imis.feature.profile.presentation

// Strips trailing slashes and an "/api" suffix from the base URL before appending the invite path.
fun buildInviteLink(apiBaseUrl: String, code: String): String {
    // A blank code yields "", not a URL ending in "/invite/".
    if (code.isBlank()) return ""
    return "${
        apiBaseUrl
            .trimEnd('/')
            .removeSuffix("/api")
            .trimEnd('/')
    }/invite/$code"
}
