/*
 * Limits how many ad view instances refresh at the same time, running at most three at once and
 * queuing the rest. Registering wraps an instance in a Worker and adds it to the pending queue.
 * tryStartNext then moves the best unblocked pending worker to the active set, attaches it as a
 * listener and calls refresh. When the worker sees a Loaded or Error state it detaches and reports
 * back, which frees its slot and starts the next one. Every change to the queue and the set runs
 * in a coroutine on the io scope while holding the mutex.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueuedAdViewRequestManager(
    private val blockingConditions: List<AdViewRequestBlockingCondition>,
    dispatchers: DefaultCoroutineDispatchers
) : FuseAdViewRequestManager {
    /**
     * SupervisorJob keeps one failing launch from cancelling the scope for later register and
     * unregister calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(QueuedAdViewRequestManager::class.simpleName))
    /**
     * Keeps insertion order, and a worker's index here breaks ties between equal priorities.
     */
    private val pendingWorkers = ArrayDeque<Worker<*>>()
    private val activeWorkers = mutableSetOf<Worker<*>>()
    private val mutex = Mutex()


    /**
     * A worker calls this once its request finishes, so the slot is released and the next worker
     * is started under the same lock as every other change.
     */
    private val workListener = object : Worker.Listener {
        override fun onWorkerUpdated(worker: Worker<*>) {
            scope.launch {
                synchronizeChanges {
                    activeWorkers.remove(worker)
                    tryStartNext()
                }
            }
        }
    }

    init {
        FuseLogger.log(FuseLogLevel.DEBUG, "[RequestManager] max active requests = $maxActiveRequests", null)
    }


    override fun unregisterAdView(instance: FuseBaseAdViewInstance<*>) {
        scope.launch {
            synchronizeChanges {
                // Removes every worker whose instance is equal, so duplicate registrations are all
                // dropped.
                val isActive = activeWorkers.removeAll { it.instance == instance }
                val isPending = pendingWorkers.removeAll { it.instance == instance }
                if (isActive || isPending) {
                    logState("unregistered worker: ${instance.instanceId}")
                    // Only a real removal can free a slot or unblock a waiting worker.
                    tryStartNext()
                }
            }
        }
    }

    override fun registerAdView(instance: FuseBaseAdViewInstance<*>) {
        val worker = Worker(instance)

        scope.launch {
            synchronizeChanges {
                worker.listener = workListener
                pendingWorkers.add(worker)
                tryStartNext()
            }
        }
    }

    /**
     * Because the action cannot suspend, each update runs to the end before any other holder of
     * the lock sees the state.
     */
    private suspend fun synchronizeChanges(action: () -> Unit) {
        mutex.withLock {
            action()
        }
    }

    private fun logState(message: String) {
        val active = activeWorkers.joinToString(", ") { it.describe() }
        val pending = pendingWorkers.joinToString(", ") { it.describe() }
        val thread = Thread.currentThread().toString()
        FuseLogger.log(
            FuseLogLevel.DEBUG,
            "[RequestManager][$thread] $message(active: ${activeWorkers.size} [$active], pending: ${pendingWorkers.size} [$pending])",
            null
        )
    }

    // Starts pending workers not blocked by an active one, highest priority first, then in queue order.
    private fun tryStartNext() {
        // With one active worker and four pending, at most two more start; the loop stops early if
        // every remaining worker is blocked.
        while (activeWorkers.size < maxActiveRequests) {
            // A pending worker is skipped when any condition blocks it against any active worker,
            // with the pending instance as requester.
            val next = pendingWorkers.filterNot {
                activeWorkers.any { active ->
                    blockingConditions.any { condition ->
                        condition.shouldBlock(
                            requester = it.instance,
                            requesterAfter = active.instance
                        )
                    }
                }
            }
                .sortedWith(
                    compareByDescending<Worker<*>> { it.priority() }
                        .thenBy { pendingWorkers.indexOf(it) }
                )
                .firstOrNull() ?: break
            // Moves the chosen worker to the active set before refresh so the slot count is
            // already correct.
            pendingWorkers.remove(next)
            activeWorkers += next

            val instance = next.instance
            // Attaching before refresh means a Loaded or Error state caused by this refresh
            // reaches the worker.
            next.attach()

            instance.refresh()

            val name = next.describe()
            logState("started worker $name")
        }
    }

    /**
     * Adapts one instance's state changes into a single completion callback to the manager.
     */
    class Worker<V>(val instance: FuseBaseAdViewInstance<V>) : FuseAdViewInstanceListener<V>() {

        var listener: Listener? = null

        fun attach() = instance.listeners.add(this)

        override fun onStateChanged(adRequestState: FuseAdRequestState<V>) {
            // Other states are ignored, so the worker keeps its active slot.
            if (adRequestState is FuseAdRequestState.Loaded<*> || adRequestState is FuseAdRequestState.Error<*>) {
                instance.listeners.remove(this)
                listener?.onWorkerUpdated(this)
            }
        }

        fun priority(): Int {
            return when {
                // Scores 2 whenever active2 is set, whatever active is; plain active scores 1.
                instance is FuseAdViewInstance<*> && instance.active2 -> 2
                instance.active -> 1
                else -> 0
            }
        }

        fun describe(): String {
            val priority = priority()
            return "<${instance.instanceId}, $priority>"
        }

        fun interface Listener {
            fun onWorkerUpdated(worker: Worker<*>)
        }
    }

    companion object {
        private const val maxActiveRequests = 3
    }
}
