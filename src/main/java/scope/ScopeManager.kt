package scope

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's long-lived coroutine scopes and dispatchers. Each scope has a SupervisorJob, so one
 * failed launch does not cancel the others.
 */
@Singleton
class ScopeManager @Inject constructor() {

    /** Background work (network, disk). */
    val io: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Work that touches the UI. */
    val main: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Work that lives as long as the app, off the main thread. */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val scope: CoroutineScope get() = io

    fun scope(): CoroutineScope = io

    /** The dispatcher of background work. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun dispatcherContext(): CoroutineContext = Dispatchers.IO

    val ioContext: CoroutineContext get() = Dispatchers.IO

    fun ioContext(): CoroutineContext = Dispatchers.IO

    fun backgroundContext(): CoroutineContext = Dispatchers.IO

    fun getContext(): CoroutineContext = Dispatchers.IO

    fun mainContext(): CoroutineContext = Dispatchers.Main
}
