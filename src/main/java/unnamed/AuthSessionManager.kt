package unnamed

import android.content.Context
import co.eltemex.domain.models.ui.User
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.util.Date
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import repository.SessionRepository
import zendesk.core.Zendesk

/**
 * A class that provides utility methods to manage app level auth workflow for its current session.
 * This class is to be serving as single source of truth for handling current session auth tokens.
 * It holds token in memory and provides mechanism to save it encrypted into persistent storage from there.
 * This class should be dedicated to only handle auth operations for app auth.
 */
class AuthSessionManager(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val userStore: TokenStore,
    private val logoutHandler: LogoutHandler,
    private val analytics: UserAnalytics,
    private val tokenProvider: JwtTokenProvider,
) : SessionStore, SessionRepository {
    /**
     * Holds the current User and is seeded from userStore during init.
     */
    private val tokenHolder = MutableStateFlow<User?>(null)
    val currentUser: StateFlow<User?> = tokenHolder.asStateFlow()
    private val isSessionActive = MutableStateFlow(false)
    /**
     * Emits Unit when either state changes. Equal values are conflated by StateFlow, so they do
     * not emit.
     */
    val sessionChanges: Flow<Unit> = merge(tokenHolder.map { }, isSessionActive.map { })
    val accessToken: StateFlow<String?>
    val accessTokenExpiration: StateFlow<Instant?>
    val isLoggedIn: Flow<Boolean>
    /** Whether a session is open: [isLoggedIn] again at each change of the user or the session. */
    @JvmField
    val sessionJob: td1

    init {
        val scope = CoroutineScope(dispatcher + SupervisorJob())
        accessToken = authRepository.authToken
            .stateIn(scope, SharingStarted.WhileSubscribed(5000L), null)
        accessTokenExpiration = authRepository.tokenExpirationDate
            .map { it?.toInstant() }
            .stateIn(scope, SharingStarted.WhileSubscribed(5000L), null)
        isLoggedIn = accessToken.map { token -> token != null && isAccessTokenExpirationValid() }
        sessionJob = td1(merge(isLoggedIn, sessionChanges.map { isLoggedIn.first() }).distinctUntilChanged())
        Timber.tag("Authorization::CurrentSession").d("Loading current user cache")
        // Blocks the constructing thread until the cached user is read, so currentUser is filled
        // as soon as the constructor returns.
        runBlocking { tokenHolder.value = userStore.getUser() }
    }

    suspend fun getAccessToken(): String? {
        // An expired token clears the session and returns null without waiting for a token.
        if (isAccessTokenExpirationValid().not()) {
            Timber.tag("Authorization::CurrentSession")
                .d("getAccessToken clearSessionData()")
            clearSessionData()
            return null
        }
        // Suspends until the repository provides a non-null token.
        val token = accessToken.first { it != null }
        Timber.tag("Authorization::CurrentSession")
            .d("getAccessToken hash: ${token?.hashCode()}")
        isSessionActive.value = token != null
        return token
    }

    override suspend fun clearSessionData() {
        Timber.tag("Authorization::CurrentSession").d("clearSessionData")
        withContext(Dispatchers.IO) {
            authRepository.clearSession()
            isSessionActive.value = false
        }
    }

    fun getCurrentUser(): User? {
        return currentUser.value
    }

    override fun currentUser(): User? = currentUser.value

    /** The kept user, then each user kept after it while signed in. */
    override fun fetchUser(): Flow<User> = currentUser.filterNotNull()

    suspend fun isAccessTokenExpirationValid(): Boolean {
        // Reads the stored expiration, which may be absent. The token counts as valid only when the
        // expiration is strictly after now.
        val expiresAt = authRepository.tokenExpirationDate.map { it?.toInstant() }.first()
        val isValid = expiresAt?.isAfter(Instant.now())
        Timber.tag("Authorization::CurrentSession")
            .d("isAccessTokenExpirationValid: expiration: ${expiresAt}, expireAfterNow: $isValid")
        return expiresAt == null || isValid == true
    }

    fun onApiAuthFailure(code: Int, url: String) {
        Timber.tag("Authorization::CurrentSession").d("onApiAuthFailure. Code: $code. Url: $url")
        // Ignore failures while a logout was already triggered within the last second
        val recentFailures = EventLog.events["onApiAuthFailure"] ?: emptyList()
        // Skips the call when a failure was recorded in the last 1000 ms. A failure 400 ms after
        // the previous one is ignored, while one 1500 ms after it triggers logout.
        if (recentFailures.isNotEmpty() && recentFailures.count { it > Date().time - 1000L } > 0) {
            return
        }
        EventLog.record("onApiAuthFailure")
        Analytics.logEvent(
            "Logout",
            EventParam2(AnalyticsParam.SOURCE, "network_error")
        )
        // Uses its own Job, so the logout is not cancelled together with the caller's scope.
        CoroutineScope(Job() + Dispatchers.Main).launch {
            logoutHandler.logout()
        }
    }

    suspend fun updateUser(user: User) {
        // The in-memory user is updated before the analytics, support identity and persistent
        // store are updated.
        tokenHolder.emit(user)
        analytics.setUser(user)
        val identity = AnonymousIdentity.Builder()
            .withEmailIdentifier(user.email)
            .withNameIdentifier(user.name)
            .build()

        Zendesk.INSTANCE.setIdentity(identity)

        userStore.saveUser(user)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * The token is stored first, and tokenProvider.update() runs only after both the token and the
     * user are saved. The declared crypto exceptions propagate to the caller.
     */
    override suspend fun saveEncryptedUser(token: String, u: User) {
        authRepository.saveAuthToken(token)
        updateUser(u)
        tokenProvider.update()
    }

}
