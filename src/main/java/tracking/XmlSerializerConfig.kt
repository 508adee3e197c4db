package tracking

import nl.adaptivity.xmlutil.serialization.XmlConfig

internal object XmlSerializerConfig : (XmlConfig.Builder) -> Unit {
    override fun invoke(config: XmlConfig.Builder) {
        // Unknown children are ignored, so the policy built here skips elements it has no field
        // for.
        config.defaultPolicy { ignoreUnknownChildren() }
    }
}
