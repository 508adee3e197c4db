package tracking

import nl.adaptivity.xmlutil.serialization.b
import nl.adaptivity.xmlutil.serialization.i_2

internal object XmlSerializerConfig : (i_2.a_2) -> Unit {
    override fun invoke(config: i_2.a_2) {
        val policyBuilder = config.b()
        // Set c before building, so the policy built next carries this value.
        policyBuilder.c = i_2.m_2
        val policy = b(policyBuilder.d, policyBuilder)
        config.e(policy)
        if (config.a() != null) {
            config.c(policy.b_4)
        }
    }
}
