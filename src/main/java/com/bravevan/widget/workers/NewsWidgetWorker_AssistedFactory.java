package com.bravevan.widget.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory that HiltWorkerFactory looks up by the worker's class name; the component
 * implements it so each create call builds a new worker from the context and parameters passed in.
 */
@AssistedFactory
public interface NewsWidgetWorker_AssistedFactory extends WorkerAssistedFactory<NewsWidgetWorker> {
}
