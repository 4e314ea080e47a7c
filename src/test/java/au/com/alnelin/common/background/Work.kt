package au.com.alnelin.common.background

import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import au.com.alnelin.AppTest
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CompletableFuture

/**
 * Runs the work the app queued under [tag] as WorkManager does once its constraints hold: the app's worker factory
 * (Hilt) builds the worker with the queued input, then it runs on WorkManager's executor. [online] says the work waits
 * for a network. Returns the worker's result.
 */
fun AppTest.runWork(tag: String, online: Boolean = true): ListenableWorker.Result {
    val result = worker(tag, online).startWork()
    waitFor { result.isDone }
    return result.get()
}

/** The worker WorkManager would run for the work queued under [tag], built by the app's worker factory. */
fun AppTest.worker(tag: String, online: Boolean = true): ListenableWorker {
    val work = WorkManagerImpl.getInstance(app)
    // Work queued by earlier tests in this JVM may be there too, ended or replaced.
    val info = work.getWorkInfosByTag(tag).get().lastOrNull { it.state == WorkInfo.State.ENQUEUED } ?: throw AssertionError("no work queued under $tag")
    check((info.constraints.requiredNetworkType == NetworkType.CONNECTED) == online) { "$tag needs ${info.constraints}" }
    val spec = CompletableFuture.supplyAsync { work.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!! }.get()
    // WorkManager stays initialised across tests in one JVM: the worker is built by this app's own factory.
    val config = work.configuration
    val factory = app.workManagerConfiguration.workerFactory
    val never = { throw UnsupportedOperationException() }
    val parameters = WorkerParameters(
        info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, 0, config.executor, Dispatchers.Default, work.workTaskExecutor,
        factory, ProgressUpdater { _, _, _ -> never() }, ForegroundUpdater { _, _, _ -> never() }
    )
    return factory.createWorkerWithDefaultFallback(app, spec.workerClassName, parameters)
}
