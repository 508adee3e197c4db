/*
 * Turns a map of GAM parameters into an ad request. Keys named in the config's gamParams are
 * looked up in the map, and their values are copied under short ntv_ query keys. The request then
 * goes to CoreRequestService with separate success and failure callbacks. An empty map only logs
 * an error, and no request is made.
 */
package net.sydalor.sdk.manager

import android.view.ViewGroup
import com.sydalor.core.CoreConfigService
import com.sydalor.core.CoreRequestService
import com.sydalor.core.CoreSettings
import com.sydalor.core.Log

internal class GamAdRequestListener constructor(
    private val manager: NtvManagerInternalImpl,
    private val adUnitId: String,
    private val container: ViewGroup
){
    fun requestGamAd(dfpParametersHashMap: HashMap<String, String>) {
        Log.debug("GAM parameters: $dfpParametersHashMap")
        var requestParams = mutableMapOf<String, String>()

        if(dfpParametersHashMap.size > 0){
            val parameterConstants = CoreConfigService.config.gamParams
            // Keys missing from the map are skipped, so the request carries only the parameters
            // that are present.
            dfpParametersHashMap[parameterConstants.adUnitID]?.let { requestParams["ntv_au"] = it }
            dfpParametersHashMap[parameterConstants.versionPlacement]?.let { requestParams["ntv_a"] = it }
            dfpParametersHashMap[parameterConstants.budgetID]?.let { requestParams["ntv_b"] = it }
            dfpParametersHashMap[parameterConstants.campaignID]?.let { requestParams["ntv_c"] = it }
            dfpParametersHashMap[parameterConstants.integrationMode]?.let { requestParams["ntv_m"] = it }
            dfpParametersHashMap[parameterConstants.adUnitSize]?.let { requestParams["ntv_z"] = it }
            // The clickTrk entry is not added to the query. It goes to the success callback as the
            // ad unit path and may be null.
            val adUnitPath = dfpParametersHashMap[parameterConstants.clickTrk]
            // The request type is added only when CoreSettings has one set.
            CoreSettings.requestType?.let { requestParams["ntv_dfp"] = it }
            val callback = GamRequestSuccessCallback(
                adUnitPath,
                adUnitId)

            val listener = GamRequestFailureCallback(container, adUnitId)
            CoreRequestService.requestAd(adUnitId, null, null, requestParams, callback,
                listener)
        } else {
            Log.error("Could not make request for ads with DFP. " +
                    "Could not extract DFP parameters. " +
                    "Please contact sdksupport@vendor.example.")
        }
    }
}
