package com.bravevan.data.restructure.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bravevan.domain.usecases.readLater.CheckReadItLaterUseCase
import kotlinx.coroutines.flow.collect

class ReadItLaterSyncWorker(
  context: Context,
  params: WorkerParameters,
  private val checkReadItLaterUseCase: CheckReadItLaterUseCase,
) : CoroutineWorker(context, params) {

  /**
   * The check runs on the IO dispatcher so blocking repository calls stay off the main thread.
   */
  override suspend fun doWork(): Result =
    withContext(Dispatchers.IO) {
      return@withContext try {
        checkReadItLaterUseCase().collect()
        Result.Success()
      } catch (throwable: Throwable) {
        Result.Failure()
      }
    }
}
