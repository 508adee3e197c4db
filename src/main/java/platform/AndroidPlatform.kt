/*
 * Reads the Android SDK_INT field by reflection; it is null when the class is missing, reading
 * fails, or the value isn't positive.
 */
package platform

class AndroidPlatform : uk.a_2() {

    private object SdkVersion {
        val sdkInt: Int? = kotlin.runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }
            .getOrNull()
            ?.takeIf { it > 0 }
    }
}
