package unnamed

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The session's token, kept encrypted in EncryptedPrefs.
 */
class UserStore(private val prefs: EncryptedPrefs, private val crypto: CryptoHelper) : AuthRepository {
    /**
     * Null without a stored token, or when the stored one can't be decrypted with this app's key.
     */
    override val authToken: Flow<String?> = prefs.get(TOKEN_KEY).map { sealed -> sealed?.let(crypto::decrypt) }

    /**
     * The token's exp claim (a JWT's). With no token there is no valid session, so the date is
     * the epoch (already past); a token without a readable exp doesn't expire.
     */
    override val tokenExpirationDate: Flow<Date?> = authToken.map { token ->
        if (token == null) Date(0L) else expirationOf(token) ?: Date(Long.MAX_VALUE)
    }

    override suspend fun saveAuthToken(token: String) {
        prefs.put(TOKEN_KEY, crypto.encrypt(token))
    }

    override suspend fun clearSession() {
        prefs.remove(TOKEN_KEY)
    }

    private fun expirationOf(token: String): Date? = try {
        val claims = String(java.util.Base64.getUrlDecoder().decode(token.split('.')[1]))
        Json.parseToJsonElement(claims).jsonObject["exp"]?.jsonPrimitive?.longOrNull?.let { Date(it * 1000L) }
    } catch (e: RuntimeException) {
        null
    }

    private companion object {
        const val TOKEN_KEY = "auth_token"
    }
}
