/*
 * Fetches interactions for the current profile in one batch, in this order: getProfile, pending
 * requests collected from the request and commit logs, a session built from a cache snapshot, and
 * the interactions request. Responses are matched back to their requests by id. Profile and
 * session results are saved only when client.h is set, and the interactions result goes to
 * ProfileSession.handleInteractions together with the reporter. Being offline and each failure are
 * reported through ConnectionErrorReporter. A finally block tells the request log whether the
 * batch was sent, and a profile refresh follows when saving the config asks for it.
 */
package elrifen.client

import android.app.Activity
import app.bellarix.ApiRequest
import app.bellarix.ConnectivityListener
import elrifen.client.ProfileSession
import app.bellarix.RequestFactory
import app.bellarix.UnsupportedApiException
import app.json.JsonParser
import com.elrifen.impl.ElriFenClientImpl
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.HashMap

class InteractionsCoroutine(
  private val client: ElriFenClientImpl,
  private val reporter: ConnectionErrorReporter,
  private val properties: Map<String, Any?>,
  private val referrerUrl: String?,
  val activity: Activity,
) {

  suspend fun load(scope: CoroutineScope) {
    if (!ConnectivityListener.isOnline(client.g())) {
      reporter.reportError("NoNetworkConnection")
      return
    }
    var refreshProfile = false
    // stays false when the requests could not be sent
    var requestSent = false
    try {
      val requests: ArrayList<ApiRequest> = ArrayList()
      val interactionsRequest = RequestFactory.createInteractionsRequest(properties)
      val pendingRequests = client.l.collectRequests(client.requestLog, client.commitLog)

      val cachedValues: String
      val cachedKeys: ArrayList<String>
      synchronized(scope) {
        val cache = client.cache
        val values: String
        synchronized(cache) {
          // Entries are flattened as key=value pairs joined by semicolons, for example a=1;b=2; a
          // null map gives an empty string.
          values = cache.a?.entries?.joinToString(";") { (key, value) -> "$key=$value" } ?: ""
        }
        cachedValues = values
        cachedKeys = ArrayList(client.cache.b().keys)
      }

      client.b.c("Get interactions with profile id: ${client.j()}")
      val params: HashMap<String, Any> = HashMap()
      params["forceCreate"] = JsonParser.toJsonString("true")
      val getProfileRequest = ApiRequest("getProfile", params, null)
      val sessionRequest = RequestFactory.createSession(cachedValues, cachedKeys)
      requests.add(getProfileRequest)
      requests.addAll(pendingRequests)
      requests.add(sessionRequest)
      requests.add(interactionsRequest)

      val responses = client.connector.sendRequests(
          client.f().second, client.f().first,
          client.h(), referrerUrl, requests
      )
      requestSent = true

      if (client.h != null) {
        val profileResponse = responses.getResponse(getProfileRequest.id)
        refreshProfile = ProfileSession.saveConfig(
            profileResponse,
            client.connector,
            client.f().first,
            client.h!!,
            client.cache
        )
        val sessionResponse = responses.getResponse(sessionRequest.id)
        ProfileSession.saveSession(sessionResponse, client.cache)
      }
      val interactionsResponse = responses.getResponse(interactionsRequest.id)
      ProfileSession.handleInteractions(interactionsResponse, client, client.pluginManager, reporter)
    } catch (e: UnsupportedApiException) {
      reporter.reportError("API is not supported anymore. Error: ${e.message}")
      // Besides the report, an unsupported API also leads to client.o(false); the other errors are
      // only reported.
      client.o(false)
    } catch (e: RequestException) {
      reporter.reportError("Get interactions failed. Error: ${e.message}")
    } catch (e: Exception) {
      reporter.reportError("Get interactions failed. Error: ${e.message}")
    } finally {
      client.requestLog.e(requestSent, client.connector)
    }
    // This check runs after the finally block, so the request log is updated first; refreshProfile
    // stays false if saveConfig never ran.
    if (refreshProfile) {
      ElriFenClientImpl.n(client)
    }
  }
}
