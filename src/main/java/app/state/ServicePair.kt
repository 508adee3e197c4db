/*
 * Bundles two service objects so they can be passed as one value.
 */
package app.state

import app.firebase.support.InstallTracker
import app.firebase.support.RemoteConfigInit

class ServicePair(
    val primary: InstallTracker,
    val secondary: RemoteConfigInit
)
