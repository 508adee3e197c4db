/*
 * Enumerates bracketed macro tokens, pairing each constant's raw token text with a support flag;
 * constants that pass no flag are supported, and the rest are explicitly marked false.
 */
package com.valtator.util

/**
 * Constant names are lowercase words such as ifa, which the IDE spell checker would otherwise
 * flag.
 */
@Suppress("SpellCheckingInspection")
enum class Macro(val rawValue: String, val supported: Boolean = true) {
    /**
     * These sixteen constants, through assetURI, take the default and report supported as true.
     */
    errorCode("[ERRORCODE]"),
    cacheBusting("[CACHEBUSTING]"),
    timestamp("[TIMESTAMP]"),
    appBundle("[APPBUNDLE]"),
    omidPartner("[OMIDPARTNER]"),
    reason("[REASON]"),
    limitAdTracking("[LIMITADTRACKING]"),
    vastVersions("[VASTVERSIONS]"),
    adCount("[ADCOUNT]"),
    adType("[ADTYPE]"),
    placementType("[PLACEMENTTYPE]"),
    transactionId("[TRANSACTIONID]"),
    serverSide("[SERVERSIDE]"),
    clickType("[CLICKTYPE]"),
    adPlayhead("[ADPLAYHEAD]"),
    assetURI("[ASSETURI]"),

    /**
     * From here to the end every constant passes false, so supported is true for only sixteen of
     * the fifty-six entries.
     */
    contentCat("[CONTENTCAT]", false),
    gppSectionId("[GPPSECTIONID]", false),
    gppString("[GPPSTRING]", false),
    playbackMethods("[PLAYBACKMETHODS]", false),
    storeId("[STOREID]", false),
    storeURL("[STOREURL]", false),
    adCategories("[ADCATEGORIES]", false),
    blockedAdCategories("[BLOCKEDADCATEGORIES]", false),

    breakMaxAdLength("[BREAKMAXADLENGTH]", false),
    breakMaxAds("[BREAKMAXADS]", false),
    breakMaxDuration("[BREAKMAXDURATION]", false),
    breakMinAdLength("[BREAKMINADLENGTH]", false),
    breakPosition("[BREAKPOSITION]", false),
    contentPlayhead("[CONTENTPLAYHEAD]", false),
    mediaPlayhead("[MEDIAPLAYHEAD]", false),
    universalAdId("[UNIVERSALADID]", false),
    clientUA("[CLIENTUA]", false),
    deviceIP("[DEVICEIP]", false),
    deviceUA("[DEVICEUA]", false),
    latLong("[LATLONG]", false),
    serverUA("[SERVERUA]", false),
    domain("[DOMAIN]", false),
    pageURL("[PAGEURL]", false),
    apiFrameworks("[APIFRAMEWORKS]", false),
    extensions("[EXTENSIONS]", false),
    mediaMIME("[MEDIAMIME]", false),
    playerCapabilities("[PLAYERCAPABILITIES]", false),
    verificationVendors("[VERIFICATIONVENDORS]", false),
    adServingId("[ADSERVINGID]", false),
    contentId("[CONTENTID]", false),
    contentURI("[CONTENTURI]", false),
    inventoryState("[INVENTORYSTATE]", false),
    playerSize("[PLAYERSIZE]", false),
    playerState("[PLAYERSTATE]", false),
    podSequence("[PODSEQUENCE]", false),
    clickPos("[CLICKPOS]", false),
    gdprConsent("[GDPRCONSENT]", false),
    regulations("[REGULATIONS]", false),
    ifa("[IFA]", false),
    ifaType("[IFATYPE]", false),
}
