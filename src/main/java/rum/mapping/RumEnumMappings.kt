/*
 * Builds lookup tables that turn Datadog enum ordinals into 1-based case numbers, filled once when
 * the companion object is initialized. Each table is sized to its enum's full value count, so any
 * constant not assigned here maps to 0.
 */
package rum.mapping

import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind
import com.datadog.android.rum.internal.RumErrorSourceType
import com.datadog.android.v2.api.context.DeviceType
import com.datadog.android.v2.api.context.NetworkInfo

class RumEnumMappings {
    companion object {
        // Only the device type table is kept; the other tables are built and dropped.
        @JvmField
        val deviceTypeSwitchMap: IntArray

        /**
         * Runs once before the companion is first used, so the table is complete before
         * deviceTypeSwitchMap can be read.
         */
        init {
            // Numbers follow the order of assignment here, not the enum's declaration order. Each
            // slot is chosen by ordinal, so reordering the enum leaves every constant's number
            // unchanged.
            val resourceKinds = IntArray(RumResourceKind.values().size)
            resourceKinds[RumResourceKind.BEACON.ordinal] = 1
            resourceKinds[RumResourceKind.FETCH.ordinal] = 2
            resourceKinds[RumResourceKind.XHR.ordinal] = 3
            resourceKinds[RumResourceKind.DOCUMENT.ordinal] = 4
            resourceKinds[RumResourceKind.IMAGE.ordinal] = 5
            resourceKinds[RumResourceKind.JS.ordinal] = 6
            resourceKinds[RumResourceKind.FONT.ordinal] = 7
            resourceKinds[RumResourceKind.CSS.ordinal] = 8
            resourceKinds[RumResourceKind.MEDIA.ordinal] = 9
            resourceKinds[RumResourceKind.NATIVE.ordinal] = 10
            resourceKinds[RumResourceKind.UNKNOWN.ordinal] = 11
            resourceKinds[RumResourceKind.OTHER.ordinal] = 12
            // Each table is a fresh array, so the assignments for one enum never touch another
            // table even when ordinals coincide.
            val errorSources = IntArray(RumErrorSource.values().size)
            errorSources[RumErrorSource.NETWORK.ordinal] = 1
            errorSources[RumErrorSource.SOURCE.ordinal] = 2
            errorSources[RumErrorSource.CONSOLE.ordinal] = 3
            errorSources[RumErrorSource.LOGGER.ordinal] = 4
            errorSources[RumErrorSource.AGENT.ordinal] = 5
            errorSources[RumErrorSource.WEBVIEW.ordinal] = 6
            val errorSourceTypes = IntArray(RumErrorSourceType.values().size)
            errorSourceTypes[RumErrorSourceType.ANDROID.ordinal] = 1
            errorSourceTypes[RumErrorSourceType.BROWSER.ordinal] = 2
            errorSourceTypes[RumErrorSourceType.REACT_NATIVE.ordinal] = 3
            errorSourceTypes[RumErrorSourceType.FLUTTER.ordinal] = 4
            val actionTypes = IntArray(RumActionType.values().size)
            actionTypes[RumActionType.TAP.ordinal] = 1
            actionTypes[RumActionType.SCROLL.ordinal] = 2
            actionTypes[RumActionType.SWIPE.ordinal] = 3
            actionTypes[RumActionType.CLICK.ordinal] = 4
            actionTypes[RumActionType.BACK.ordinal] = 5
            actionTypes[RumActionType.CUSTOM.ordinal] = 6
            // The twelve connectivity constants get 1 through 12 in the order listed, from
            // NETWORK_ETHERNET to NETWORK_NOT_CONNECTED.
            val connectivities = IntArray(NetworkInfo.Connectivity.values().size)
            connectivities[NetworkInfo.Connectivity.NETWORK_ETHERNET.ordinal] = 1
            connectivities[NetworkInfo.Connectivity.NETWORK_WIFI.ordinal] = 2
            connectivities[NetworkInfo.Connectivity.NETWORK_WIMAX.ordinal] = 3
            connectivities[NetworkInfo.Connectivity.NETWORK_BLUETOOTH.ordinal] = 4
            connectivities[NetworkInfo.Connectivity.NETWORK_2G.ordinal] = 5
            connectivities[NetworkInfo.Connectivity.NETWORK_3G.ordinal] = 6
            connectivities[NetworkInfo.Connectivity.NETWORK_4G.ordinal] = 7
            connectivities[NetworkInfo.Connectivity.NETWORK_5G.ordinal] = 8
            connectivities[NetworkInfo.Connectivity.NETWORK_MOBILE_OTHER.ordinal] = 9
            connectivities[NetworkInfo.Connectivity.NETWORK_CELLULAR.ordinal] = 10
            connectivities[NetworkInfo.Connectivity.NETWORK_OTHER.ordinal] = 11
            connectivities[NetworkInfo.Connectivity.NETWORK_NOT_CONNECTED.ordinal] = 12
            // Example: if DeviceType declares TABLET first, deviceTypes[0] is 2, because TABLET is
            // always stored as 2 whatever its position.
            val deviceTypes = IntArray(DeviceType.values().size)
            deviceTypes[DeviceType.MOBILE.ordinal] = 1
            deviceTypes[DeviceType.TABLET.ordinal] = 2
            deviceTypes[DeviceType.TV.ordinal] = 3
            deviceTypes[DeviceType.DESKTOP.ordinal] = 4
            // The val is assigned once, at the end of init, after every device slot has been
            // filled.
            deviceTypeSwitchMap = deviceTypes
        }
    }
}
