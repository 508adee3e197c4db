package app.config2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ConfigProvider {
    fun getDefaultInstance(): FirebaseRemoteConfig {
        // The instance is resolved through the default FirebaseApp's remote config on every call.
        return FirebaseRemoteConfig.getInstance()
    }
}
