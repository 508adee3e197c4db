/*
 * Reloads the profile when online by sending getProfile and an empty session request. A PAGEVIEW
 * createEvent carrying the referrer URL is added when the connector has both a page URL and a
 * screen name. A returned profile is saved through ProfileSession.saveConfig. The session's
 * values, or an empty map when no session response comes back, are passed to ElriFenClientImpl.b.
 * Errors end the reload without any report, and only UnsupportedApiException also calls
 * client.o(false).
 */
package elrifen.client

import app.bellarix.ApiRequest
import app.bellarix.ConnectivityListener
import elrifen.client.ProfileSession
import app.bellarix.RequestFactory
import app.bellarix.UnsupportedApiException
import app.json.JsonParser
import com.elrifen.impl.ElriFenClientImpl
import java.util.ArrayList
import java.util.HashMap

class ProfileReloadCoroutine(private val client: ElriFenClientImpl) {

  suspend fun reload(){
  	if (ConnectivityListener.isOnline(client.g())) {
      val repConfig: ArrayList<ApiRequest> = ArrayList()
      val profileId = client.j()
      client.b.c("Reload Profile with profile id: $profileId")

      val perConfig: HashMap<String, Any> = HashMap()
      perConfig["forceCreate"] = JsonParser.toJsonString("true")
      val profile1 = ApiRequest("getProfile", perConfig, null)
      repConfig.add(profile1)

      val profile = RequestFactory.createSession(null, null)
      repConfig.add(profile)

      // The referrer URL is sent only together with the page-view event; otherwise the batch goes
      // without one.
      var referrerUrl: String? = null
      if (client.connector.pageUrl != null && client.connector.screenName != null) {
        val repInstall = HashMap<String, Any>()
        repInstall["type"] = JsonParser.toJsonString("PAGEVIEW")
        repInstall["interaction"] = ArrayList<Any>()
        val createEvent =
            ApiRequest("createEvent", repInstall, null)
        repConfig.add(createEvent)
        referrerUrl = client.m
      }

      try {
        val answers = client.connector.sendRequests(
            client.f().second, client.f().first,
            client.h(), referrerUrl, repConfig
        )
        // Responses are looked up by each request's id, so their position in the batch does not
        // affect matching.
        val getProfileAnswer = answers.getResponse(profile1.id)
        val session = answers.getResponse(profile.id)
        if (getProfileAnswer != null) {
          ProfileSession.saveConfig(
              getProfileAnswer,
              client.connector,
              client.f().first,
              client.h!!,
              client.cache
          )
        }
        if (session != null) {
            ElriFenClientImpl.b(client, session.values)
        } else {
            ElriFenClientImpl.b(client, java.util.HashMap())
        }
      } catch (e: UnsupportedApiException) {
          client.o(false)
      } catch (e: RequestException) {
          // a failed reload leaves the current profile as it is
      } catch (e: Exception) {
      }
    }
  }
}
