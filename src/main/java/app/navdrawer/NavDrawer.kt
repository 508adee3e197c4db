/*
 * Draws a slide-in navigation drawer over the screen with a dimming scrim behind it. Two 300 ms
 * float animations, both driven by isOpen, move the drawer horizontally and fade the scrim. The
 * drawer stays composed until the offset has slid fully out. Back presses, scrim clicks and taps
 * on the drawer surface all call onClose; because the caller owns isOpen, the drawer only closes
 * when the caller flips that flag.
 */
package app.navdrawer

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.bravevan.myapplication.ui.nav.NavItem

@Composable
fun ShowNavDrawer(
    isOpen: Boolean,
    navItems: List<NavItem>,
    onItemClick: (NavItem) -> Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onFooterClick: () -> Unit
) {
    val drawerWidth = 400.dp
    val density = LocalDensity.current

    // The closed target is minus the drawer width in pixels. At density 2.0, 400.dp becomes 800
    // px, so the offset animates between 0 and -800.
    val sideOffset by animateFloatAsState(
        targetValue = if (isOpen) 0f else -density.run { drawerWidth.toPx() },
        animationSpec = tween(durationMillis = 300),
        label = "drawer_slide"
    )

    // The scrim fades from fully transparent when closed to half-opaque black when open, on the
    // same timing as the slide.
    val scrimAlpha by animateFloatAsState(
        targetValue = if (isOpen) 0.5f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "scrim_opacity"
    )

    // Back is intercepted only while open, so once the drawer is closed, back presses reach other
    // handlers.
    BackHandler(enabled = isOpen) {
        onClose()
    }

    // Stay composed while the close animation is still running
    if (isOpen || sideOffset > -density.run { drawerWidth.toPx() }) {
        Box(modifier = modifier.fillMaxSize()) {
            // Scrim
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = scrimAlpha))
                    .clickable { onClose() }
            )

            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { translationX = sideOffset }
                    .pointerInput(Unit) {
                        detectTapGestures { onClose() }
                    },
                color = MaterialTheme.colorScheme.surface,
                shadowElevation = 8.dp,
            ) {
                // onClose serves as the positive action and onFooterClick as the negative one;
                // item clicks are passed through unchanged.
                NavListContent(
                    items = navItems,
                    onPositiveAction = onClose,
                    onNegativeAction = onFooterClick,
                    onItemClick = onItemClick
                ).Content()
            }
        }
    }
}
