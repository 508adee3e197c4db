/*
 * Background worker whose work step does nothing and reports success each time it runs.
 */
package com.bravevan.data.restructure.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class ArticlesDatabaseSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.Success()
}
