/*
 * Stores a value next to a delegate whose role depends on the constructor: the first constructor
 * stores a setting object that c reads, and the third stores a callback that setValue runs.
 * getValue and setValue take a KProperty argument and ignore it.
 */
package util.delegate

import com.bravevan.myapplication.AdvanceNewsApplication
import com.google.android.gms.internal.measurement.C_2
import com.google.android.gms.internal.measurement.n1_2
import com.google.android.gms.internal.measurement.p_2
import java.io.Serializable
import kotlin.reflect.KProperty

class ObservableSetting : C_2 {
    private val delegate: Any
    private var value: Any

    internal constructor(setting: n1_2, value: String) : super() {
        delegate = setting
        this.value = value
    }

    constructor(application: AdvanceNewsApplication) : super() {
        delegate = "https://publisher.example"
        value = ""
    }

    internal constructor(value: Serializable, callback: () -> Unit) : super() {
        delegate = callback
        this.value = value
    }

    fun getValue(property: KProperty<*>): Any {
        return value
    }

    fun setValue(property: KProperty<*>, newValue: Any) {
        // A write that is equal to the stored value by equals changes nothing and does not run the
        // callback.
        if (value != newValue) {
            value = newValue
            (delegate as () -> Unit)()
        }
    }

    /**
     * Reads the delegate as n1_2 and the value as a String, the types the first constructor
     * stores.
     */
    override fun c(input: p_2): n1_2 {
        val settings = (delegate as n1_2).a()
        settings.e(value as String, input)
        return settings
    }
}
