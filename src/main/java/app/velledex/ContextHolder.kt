/*
 * Keeps one Android Context.
 */
package app.velledex

import android.content.Context

class ContextHolder(val context: Context)
