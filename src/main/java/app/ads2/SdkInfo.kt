/*
 * Builds one PartnerInfo on first access to the object, after checking that the fixed name and
 * version strings are non-empty.
 */
package app.ads2

import app.core2.CoreUtils
import omid.PartnerInfo

object SdkInfo {
    val sdkInfo: PartnerInfo = initSdkInfo()

    private fun initSdkInfo(): PartnerInfo {
        CoreUtils.checkNotEmpty("Valtator", "Name is null or empty")
        CoreUtils.checkNotEmpty("2.30.0", "Version is null or empty")
        return PartnerInfo()
    }
}
