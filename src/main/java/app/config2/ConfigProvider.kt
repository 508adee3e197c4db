package app.config2

import Fe.e_2
import Vf.f_2
import Vf.l_2

object ConfigProvider {
    fun getDefaultInstance():f_2{
        // The instance for l_2 is resolved through the shared e_2 registry on every call.
        return e_2.d().c(l_2::class.java).b()
    }
}
