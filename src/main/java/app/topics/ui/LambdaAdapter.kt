package app.topics.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument lambda with two uses: variant 0 restarts the instructions text,
 * variant 1 joins context elements into a comma-separated string.
 */
class LambdaAdapter : Function2<Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    /**
     * The no-argument constructor always yields variant 1, the string joiner.
     */
    constructor() {
        variant = 1
    }

    // Variant 0 restarts this composable content.
    private val instructions: @Composable () -> Unit = {
        TopicsDialogs.InstructionsText()
    }

    override fun invoke(o: Any?, o1: Any?): Any? =
        when (variant) {
            0 -> {
                val composer = o as Composer
                @Suppress("UNCHECKED_CAST")
                // Compose's updateChangedFlags(1) is 1: only the force bit, no argument slots.
                (instructions as (Composer, Int) -> Unit)(composer, 1)
                Unit
            }
            else -> {
                val acc = o as String
                val element = o1 as CoroutineContext.Element
                // An empty accumulator takes the element alone, so the result never starts with ",
                // "; for elements A and B this gives "A, B".
                if (acc.isEmpty()) element.toString() else acc + ", " + element
            }
        }

    /**
     * Any argument selects variant 0; the value of i itself is never read.
     */
    constructor(i: Int) {
        variant = 0
    }
}
