package app.tracking

import com.valtator.render.j_2
import com.valtator.render.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SdkInitializer {

    suspend fun initializeSdk() {
        // Components are created on the calling thread, then initialized together on the main thread
        val components = listOf<Component>(
            t_2(),
            j_2()
        )
        // Components are initialized one after another in list order, and an exception from one
        // skips the rest.
        withContext(Dispatchers.Main) {
            for (component in components) {
                component.initialize()
            }
        }
    }
}
