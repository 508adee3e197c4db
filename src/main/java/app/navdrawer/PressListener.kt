/*
 * Pointer handler that treats a tap and a long press as the same click, calling onClick through
 * detectTapGestures.
 */
package app.navdrawer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PressListener(val onClick: () -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = { onClick() },
            onTap = { onClick() }
        )
    }
}
