/*
 * Batches pending property changes, event counts and group updates from a request log into one
 * call to the connector, repeated on a timer. schedule pushes a shared deadline 60 seconds ahead
 * and launches at most one coroutine at a time. That loop waits five seconds, sends, and repeats
 * until the deadline passes or the rate limiter refuses. Each send puts a getProfile request
 * first, applies the profile returned for it, and reports the outcome back to the request log.
 * buildRequests and schedule lock the same instance monitor.
 */
package app.elrifen.flush

import Ac.c_2
import app.elrifen.connector.Connector
import app.elrifen.connector.ProfileUpdater
import app.elrifen.connector.RateLimiter
import app.elrifen.connector.RequestBuilder
import app.elrifen.connector.RequestItem
import app.elrifen.connector.ShareState
import app.elrifen.logging.Logger
import com.elrifen.impl.ElriFenClientImpl
import com.elrifen.impl.CommitLogImpl
import com.elrifen.impl.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.delegate.ObservableSetting
import elrifen.client.Cache
import elrifen.client.f_2
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class RequestFlusher {
    private val logger = Logger("BC_CLIENT", 0)
    /**
     * Absolute wall-clock time in milliseconds; every schedule call moves it forward, so the loop
     * keeps running until 60 seconds after the latest call.
     */
    private var deadline: Long = 0
    /**
     * Non-null while a loop is running; schedule checks it so a second loop is not launched.
     */
    private var flushJob: Job? = null
    private val timeoutMillis = 60_000L
    private val retryDelayMillis = 5_000L

    @Synchronized
    fun schedule(
        elriFenClient: ElriFenClientImpl,
        scope: CoroutineScope,
        connector: Connector,
        requestLog: CommitLogImpl,
        commitLog: CommitLogImpl,
        configuration: ObservableSetting,
        profileIdManager: Cache,
        cache: a_2
    ) {
        // The deadline is extended before the null check so a loop that is already running sees
        // the later limit; a call 30 seconds after the first moves the loop's end from 60 to 90
        // seconds.
        deadline = System.currentTimeMillis() + timeoutMillis

        if (flushJob == null) {
            flushJob = scope.launch {
                flushWithRetry(
                    elriFenClient,
                    connector,
                    requestLog,
                    commitLog,
                    configuration,
                    profileIdManager,
                    cache
                )
            }
        }
    }

    private suspend fun flushWithRetry(
        elriFenClient: ElriFenClientImpl,
        connector: Connector,
        requestLog: CommitLogImpl,
        commitLog: CommitLogImpl,
        configuration: ObservableSetting,
        profileIdManager: Cache,
        cache: a_2,
    ) {
        while (System.currentTimeMillis() < deadline) {
            // A refusal ends the loop at once instead of waiting for the deadline; the flushJob
            // reset after the loop still runs.
            if (!RateLimiter.isAllowed(elriFenClient.g())) {
                break
            }
            try {
                // The wait comes before the send, so the first send happens five seconds after
                // scheduling and each pass takes at least five seconds.
                delay(retryDelayMillis)
                // sendRequests catches failures inside its own try block, so the catch below sees
                // exceptions from the wait, such as coroutine cancellation, and from building the
                // requests.
                sendRequests(
                    elriFenClient,
                    connector,
                    requestLog,
                    commitLog,
                    configuration,
                    profileIdManager,
                    cache
                )
            } catch (e: Exception) {
                // Stops retrying; flushJob is cleared so the next schedule starts a new loop.
                flushJob = null
                return
            }
        }
        // Cleared when the deadline passes or the rate limiter refuses, so the next schedule call
        // launches a fresh loop.
        flushJob = null
    }

    fun sendRequests(
        elriFenClient: ElriFenClientImpl,
        connector: Connector,
        requestLog: CommitLogImpl,
        commitLog: CommitLogImpl,
        configuration: ObservableSetting,
        profileIdManager: Cache,
        cache: a_2,
    ) {
        val profileRequest = buildRequests(requestLog, commitLog)
        // With nothing queued, no network call is made and the request log is not told of any
        // outcome.
        if (profileRequest.isEmpty()) return

        // Tells the request log whether the requests went out.
        var success = false
        var shouldReemit = false

        try {
            val requests = ArrayList<RequestItem>()
            logger.info("Flush started, profile ID: ${elriFenClient.j()}")

            // The getProfile item goes first, and its id is later used to pick its own result out
            // of the response.
            val requestItem = RequestItem(
                "getProfile",
                hashMapOf("forceCreate" to c_2.k("true")),
                null
            )
            requests.add(requestItem)
            requests.addAll(profileRequest)
            val cell: Connector.Response = connector.fireRequests(
                configuration.value,
                configuration.delegate,
                elriFenClient.h(),
                null,
                requests
            )
            // Reached only if fireRequests returned without throwing; any exception leaves success
            // false.
            success = true

            // A null result skips the profile update and leaves shouldReemit false.
            val json = cell.resultFor(requestItem.id)
            if (json != null) {
                shouldReemit = ProfileUpdater.applyProfile(
                    json,
                    connector,
                    configuration.delegate,
                    profileIdManager,
                    cache
                )

                logger.info("Flush done, profile ID: ${elriFenClient.j()}")
            }
        } catch (e: ShareState) {
            // Only ShareState leads to a client call; other exceptions are dropped here, and the
            // outcome is reported only through the finally block.
            elriFenClient.o(false)
        } catch (e: f_2) {
        } catch (e: Exception) {
        } finally {
            // Runs after success and after every caught exception, so each non-empty batch is
            // reported once.
            requestLog.e(success, connector)
        }

        if (shouldReemit) {
            // Done outside the try, so a failure here is not swallowed by the catches and does not
            // change what the request log was told.
            ElriFenClientImpl.n(elriFenClient)
        }
    }

    /**
     * Shares the instance monitor with schedule, so building and scheduling never overlap on one
     * instance.
     */
    fun buildRequests(
        requestLog: CommitLogImpl, commitLog: CommitLogImpl,
    ): ArrayList<RequestItem> = synchronized(this) {
        requestLog.h(commitLog)
        val requests = ArrayList<RequestItem>()
        val propertyUpdates = requestLog.f()
        // The map and the list are copied while the request log's lock is held, so the loops below
        // run over snapshots that other threads cannot change.
        val eventsCounters = synchronized(requestLog) {
            HashMap(requestLog.c)
        }
        val groupUpdates = synchronized(requestLog) {
            CopyOnWriteArrayList(requestLog.d)
        }

        val addPropertiesManif = HashMap<String, Any?>()
        val setPropertiesManif = HashMap<String, Any?>()
        val incrementPropertiesManif = HashMap<String, Any?>()

        // ADD and INCREMENT operations go into their own maps and any other type goes into the set
        // map; a later operation on the same key replaces the value from an earlier one of the
        // same group.
        propertyUpdates.forEach { (key, operations) ->
            operations.forEach { propertyOperation ->
                when (propertyOperation.a) {
                    CommitLogImpl.OperationType.ADD -> addPropertiesManif[key] = propertyOperation.a()
                    CommitLogImpl.OperationType.INCREMENT -> incrementPropertiesManif[key] =
                        propertyOperation.a()

                    else -> setPropertiesManif[key] = propertyOperation.a()
                }
            }
        }
        // Each non-empty map becomes one request, in the order add, set, increment, followed by
        // events and then group updates.
        if (addPropertiesManif.isNotEmpty()) {
            requests.add(
                RequestItem(
                    "addProperties",
                    null,
                    hashMapOf("properties" to addPropertiesManif.toMap())
                )
            )
        }
        if (setPropertiesManif.isNotEmpty()) {
            requests.add(
                RequestItem(
                    "setProperties",
                    null,
                    hashMapOf("properties" to setPropertiesManif)
                )
            )
        }
        if (incrementPropertiesManif.isNotEmpty()) {
            requests.add(
                RequestItem(
                    "incrementProperties",
                    null,
                    hashMapOf("properties" to incrementPropertiesManif)
                )
            )
        }

        // One createEvent request per counted event.
        eventsCounters.forEach { (id, record) ->
            for ((name, count) in record.a()) {
                // A count of 3 yields three identical createEvent items; a count of zero or below
                // adds none.
                repeat(count) {
                    requests.add(
                        RequestItem(
                            "createEvent",
                            hashMapOf(
                                "type" to c_2.k(name.toString()),
                                "interaction" to c_2.k(id.toString())
                            ),
                            null
                        )
                    )
                }
            }
        }

        groupUpdates.forEach { groupUpdate ->
            val name: String = synchronized(groupUpdate) {
                groupUpdate.a
            }
            requests.add(RequestBuilder.build(name, groupUpdate.a()))
        }
        // The returned list holds only the queued changes; sendRequests adds the getProfile item
        // in front of them.
        requests
    }
}
