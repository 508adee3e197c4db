/*
 * Wraps one Android Context in a read-only property; nothing more.
 */
package app.navigation2

import android.content.Context

class ContextHolder(val context: Context)
