/*
 * Periodically runs the read-it-later check in the background. start and cancel both address the
 * job through WORK_NAME, so they act on the same single job. Each run drains the use case's flow
 * on the IO dispatcher.
 */
package com.bravevan.data.restructure.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import com.bravevan.domain.usecases.readLater.CheckReadItLaterUseCase
import kotlinx.coroutines.flow.collect

class ReadItLaterSyncWorker(
  context: Context,
  params: WorkerParameters,
  private val checkReadItLaterUseCase: CheckReadItLaterUseCase,
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result =
    withContext(Dispatchers.IO) {
      return@withContext try {
        // collect() with no action runs the flow to completion and discards its values, so success
        // is reported only after the flow ends.
        checkReadItLaterUseCase().collect()
        Result.Success()
      } catch (throwable: Throwable) {
        // Any thrown error becomes failure rather than retry, so WorkManager does not back off and
        // rerun this attempt.
        Result.Failure()
      }
    }

  companion object {
    private const val WORK_NAME = "ReadItLaterSyncWorker"

    /** Keeps the reading list in step with the server while the user is signed in. */
    fun start(context: Context) {
      val request = PeriodicWorkRequestBuilder<ReadItLaterSyncWorker>(6, TimeUnit.HOURS)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
      // KEEP leaves an existing job with this name untouched, so repeated start calls do not reset
      // its schedule.
      WorkManager.getInstance(context)
        .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** Stops the sync, on sign-out. */
    fun cancel(context: Context) {
      WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }
  }
}
