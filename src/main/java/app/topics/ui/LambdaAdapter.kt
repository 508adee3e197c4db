package app.topics.ui

import androidx.compose.runtime.a_2
import context.TaskContext
import flags.ChangedFlags
import functions.Lambda2
import lang.UnitValue

/**
 * Two-argument lambda with two uses: variant 0 restarts the instructions text,
 * variant 1 joins context elements into a comma-separated string.
 */
class LambdaAdapter : Lambda2 {
    @JvmField
    val variant: Int

    /**
     * The no-argument constructor always yields variant 1, the string joiner.
     */
    constructor() {
        variant = 1
    }

    override fun invoke(o: Any?, o1: Any?): Any? =
        when (variant) {
            0 -> {
                val composer = o as a_2
                TopicsDialogs.InstructionsText(composer, ChangedFlags.update(1))
                UnitValue.instance
            }
            else -> {
                val acc = o as String
                val element = o1 as TaskContext.Element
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
