/*
 * Adapts one untyped target to two callback roles: as a Loader it wraps the target's source and
 * passes the request to Flows, and as an EventListener it forwards events to the target's
 * measurement service scheduler. Each call casts target to the type its role needs, so the
 * constructor used decides which role works.
 */
package app.core

import android.os.Bundle
import android.text.TextUtils
import app.api.ArticleRepository
import flows.Flows
import loading.Loader
import measurement.AppInfo
import measurement.EventListener
import measurement.LogEventTask
import measurement.MeasurementService
import requests.LoadRequest
import sources.SourceHolder
import sources.SourceWrapper

class AnalyticsListener : Loader, EventListener {
    @JvmField
    val target: Any?

    constructor() {
        this.target = ArrayList<Any?>()
    }

    constructor(target: Any?) {
        this.target = target
    }

    override fun load(request: LoadRequest): Any? {
        return Flows.load(SourceWrapper((target as SourceHolder).source), request)
    }

    override fun onEvent(appId: String?, eventName: String?, params: Bundle?) {
        // A null or empty appId stops the event here: it is never scheduled, and a warning naming
        // the event is logged only when appInfo exists.
        if (TextUtils.isEmpty(appId)) {
            val appInfo = (target as MeasurementService).appInfo
            if (appInfo != null) {
                val logger = appInfo.logger
                AppInfo.checkInitialized(logger)
                logger.warning.log("AppId not known when logging event", eventName)
            }
        } else {
            (target as MeasurementService).scheduler().post(LogEventTask(this, appId, eventName, params))
        }
    }

    constructor(auth0Repository: ArticleRepository) {
        this.target = auth0Repository
    }
}
