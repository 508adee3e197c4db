/*
 * Builds a fresh map of ad macro values on every call. It mixes per-call values (a random cache
 * buster and the current time), app and device state (package name and the limit-ad-tracking
 * setting), and fixed constants.
 */
@file:JvmName("MacroBuilder")

package app.ads.macros

import com.valtator.util.Macro

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import random.RandomNumbers

import sdk.AdIdentifier
import sdk.Cache

fun buildMacros(): Map<Macro, String> =
    mapOf(
        Macro.cacheBusting to RandomNumbers.nextInt(10000000, 99999999).toString(),
        Macro.timestamp to
            OffsetDateTime
                .ofInstant(
                    Instant.now(),
                    ZoneId.systemDefault(),
                ).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        Macro.appBundle to Cache.get().packageName,
        Macro.omidPartner to "Valtator/2.30.0",
        Macro.limitAdTracking to
            if (AdIdentifier.instance.isLimitAdTrackingEnabled()) {
                "1"
            } else {
                "0"
            },
        Macro.vastVersions to "2, 3, 5, 6, 7, 8",
        Macro.adCount to "1",
        Macro.adType to "video",
        Macro.placementType to "1",
        Macro.serverSide to "0",
        Macro.clickType to "1",
    )
