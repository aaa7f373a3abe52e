package ch.srg.identity.data.model

/**
 * The signed-in user as the session API's `v1/userinfo` returns it.
 */
data class UserProfile(
    val id: String,
    val login: String? = null,
    val displayName: String? = null
)
