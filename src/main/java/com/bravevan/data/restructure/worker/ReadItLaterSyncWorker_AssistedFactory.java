package com.bravevan.data.restructure.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory that HiltWorkerFactory looks up by the worker's class name; the component
 * implements it so each create call builds a new worker from the context and parameters passed in.
 */
@AssistedFactory
public interface ReadItLaterSyncWorker_AssistedFactory extends WorkerAssistedFactory<ReadItLaterSyncWorker> {
}
