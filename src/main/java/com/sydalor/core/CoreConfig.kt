package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Config object encapsulates platform specific settings and third party configuration (eg. DFP).
 */
@Serializable
internal data class CoreConfig(
		@SerialName(value = "dfpParams") val gamParams: GAMParameters,
		@SerialName(value = "dfpTestMode") val gamTestValues: GAMTest,
		val url: UrlConfiguration,
		val testAds: TestAdConfiguration,
		val timeOnContentActionType: Int = 34,
		val userEngagementActionType: Int = 38,
		val userEngagementTimeDelayMS: Int = 5000,
		val shouldApplyGDPR: Boolean = false,
		val shouldApplyCCPA: Boolean = false,
		val hasGDPRConsentForNativo: Boolean = false,
		val hasCCPAConsentForNativo: Boolean = false,
		val enableErrorReporting: Boolean = true,
		val enableOMTracking: Boolean = true,
		val enableOMTesting: Boolean = false, // Use for testing OM
		val omServiceUrl: String = "https://s3-us-west-2.amazonaws.com/adserver-sdk/omsdk-v1.js",
		val omVerificationUrl: String = "https://s3-us-west-2.amazonaws.com/adserver-sdk/omid-validation-verification-script-v1-jad.js",
		val shouldTrackSDKError: Boolean = true,
		val enableVAST: Boolean = true,
		val loadJSFormatString: String = "" +
				"javascript:(function() { " +
					"var parent = document.getElementsByTagName('head').item(0); " +
					"var script = document.createElement('script'); " +
					"script.type = 'text/javascript'; " +
					"script.src = 'https://s.adserver.example/serve/load.js'; " +
					"script.setAttribute('ntv-request-url','%s'); " +
					"%s " + // placeholder for an extra script attribute
					"script.async = true; " +
					"parent.appendChild(script) " +
				"})()",
		val loadJSTrackingAttr: String = "script.setAttribute('data-ntv-sdk','true');",
		val dateFormat: String = "yyyy-MM-dd hh:mm:ss",
		val imageUrlBase: String = "//images.cdn.example/image/upload/",
		val rtbImageUrlBase: String = "//images.cdn.example/image/fetch/",
		val adCacheLimit: Int = 0,
		val adCacheTimeout: Long = 3600000L, // Represents 1 hour
		val isiMinWidth: Int = 150,
		val isiHeight: Int = 55,
		val autoPrefetch: Boolean = true,
		val cookiesEnabled: Boolean = true
)
