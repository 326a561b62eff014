package unnamed

import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Where the session's token is kept: AuthSessionManager reads the token and its expiration from
 * here and saves or clears it.
 */
interface AuthRepository {
    val authToken: Flow<String?>
    val tokenExpirationDate: Flow<Date?>

    suspend fun saveAuthToken(token: String)

    suspend fun clearSession()
}
