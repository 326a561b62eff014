package co.eltemex.ui.feature

import android.os.Looper
import co.eltemex.live.App
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.ApiSuccess
import unnamed.AuthRemoteSource
import unnamed.AuthSessionManager
import unnamed.AuthenticationUseCase
import unnamed.DataStorePreferencesRepository
import unnamed.EventLog
import unnamed.ServiceModule
import unnamed.SessionStore
import unnamed.SignInRequest

/** The app's graph pointed at a fresh stub server, signed out; [stop] ends the server. */
class StubApp {
    val server = StubServer()
    val graph: ServiceModule

    init {
        server.start()
        graph = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ServiceModule
        runBlocking {
            session.clearSessionData() // the stored token outlives a test's app
            // the graph outlives it too: wait until its token flow has seen the store emptied, so
            // that no call of this test is sent with the last test's token
            withTimeout(5000) { session.accessToken.first { it == null } }
        }
        EventLog.events.remove("onApiAuthFailure") // so that each test's first refusal logs out
    }

    val session get() = graph.provider6.get() as AuthSessionManager

    fun signIn(email: String, password: String) {
        val useCase = AuthenticationUseCase(graph.provider37.get() as AuthRemoteSource, graph.provider6.get() as SessionStore, graph.createService())
        // An earlier test's graph shares this process's DataStore files and can still be writing
        // its session while this one signs in: a refused attempt is tried again, twice at most.
        var result = runBlocking { useCase.signIn(SignInRequest(email, password)) }
        repeat(2) {
            if (result !is ApiSuccess) {
                waitFor { shadowOf(Looper.getMainLooper()).isIdle }
                result = runBlocking { useCase.signIn(SignInRequest(email, password)) }
            }
        }
        assertTrue(result.toString(), result is ApiSuccess)
    }

    /**
     * Waits until the device's sign-in is wiped (the kept user gone), so that a logout that a
     * refused call started on the main thread is done before the test ends.
     */
    fun waitForSignOut(): Boolean {
        val keptUser = AtomicReference<Any?>("unread")
        val preferences = graph.provider1.get() as DataStorePreferencesRepository
        val reader = CoroutineScope(Dispatchers.IO).launch {
            preferences.dataStore.data.collect { keptUser.set(it[DataStorePreferencesRepository.userJsonKey]) }
        }
        waitFor { keptUser.get() == null }
        reader.cancel()
        return keptUser.get() == null
    }

    /**
     * Ends the server after running what the main thread still has queued: a logout that a refused
     * call started must finish within this test, or it clears the next test's session.
     */
    fun stop() {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 2000
        do {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!looper.isIdle && System.currentTimeMillis() < deadline)
        ScreenHost.closeAll() // a player left playing in a host's activity would flood the next tests' main looper
        looper.idle()
        server.stop()
    }

    companion object {
        /** The items that [pages] shows once they pass [until] or the load fails (at most 5 s). */
        fun <T : Any> itemsOf(pages: StateFlow<PagingData<T>>, until: (List<T>) -> Boolean = { it.isNotEmpty() }): List<T> {
            val presenter = object : PagingDataPresenter<T>() {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
            }
            val collector = CoroutineScope(Dispatchers.Main).launch { pages.collectLatest { presenter.collectFrom(it) } }
            waitFor { until(presenter.snapshot().items) || presenter.loadStateFlow.value?.refresh is LoadState.Error }
            collector.cancel()
            return presenter.snapshot().items
        }


        /** Runs the main looper until [condition] holds, for 15 s at most (a slow machine). */
        fun waitFor(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 15000
            while (!condition() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) // delays on the main thread come due
                Thread.sleep(5)
            }
        }
    }
}
