/*
 * Draws the navigation drawer menu with Compose: NavItems fills a surface and passes the items and
 * callbacks to ExpandableListContent, while ExpandableItem, ItemGroup and NavItem each draw one
 * row. An expandable row keeps its own open state, turns its arrow and lists its children as
 * NavItem rows. Top-level and child rows differ in background and indent, and both use
 * primaryContainer when isSelected; each forwards clicks to the shared onItemClick and ignores its
 * result.
 */
package app.navdrawer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bravevan.myapplication.ui.nav.NavExpandable as ExpandableNavItem
import com.bravevan.myapplication.ui.nav.NavItem as NavMenuItem
import com.bravevan.myapplication.ui.nav.NavPrimary as TopLevelNavItem
import com.bravevan.myapplication.ui.nav.NavSecondary as ChildNavItem

@Composable
fun NavItems(
    navItems: List<NavMenuItem>,
    onItemClick: (NavMenuItem) -> Boolean,
    modifier: Modifier = Modifier,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
) {
    // The modifier is accepted, but the surface always fills the available space
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.surface
    ) {
        // The item click callback reaches the list as its filter, and the returned value is
        // invoked at once with the current composer and a zero argument.
        ExpandableListContent(
            items = navItems,
            onFirstAction = onFirstAction,
            onSecondAction = onSecondAction,
            filter = onItemClick
        )(currentComposer, 0)
    }
}
@Composable
fun ExpandableItem(
    item: ExpandableNavItem,
    onItemClick: (NavMenuItem) -> Boolean,
    onExpandClick: (ExpandableNavItem) -> Unit
) {

    // Open state is seeded from item.expanded only on first composition; remember has no key, so
    // later changes to item.expanded do not reset it.
    val expanded = remember { mutableStateOf(item.expanded) }
    // Arrow animates between 0 and 180 degrees whenever expanded flips, so the down arrow points
    // up while open.
    val rotation by animateFloatAsState(
        targetValue = if (expanded.value) 180f else 0f,
        label = "arrow_rotation"
    )
    Column {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Local state flips before onExpandClick runs, so the row opens or closes
                        // whatever the callback does with the item.
                        expanded.value = !expanded.value
                        onExpandClick(item)
                    }
                    .padding(horizontal = 15.dp, vertical = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
                // The description names the action a tap would take, Collapse while open and
                // Expand while closed.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = if (expanded.value) "Collapse" else "Expand",
                    modifier = Modifier.rotate(rotation),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }
        // Expanded children
        if (expanded.value) {
            Column {
                // Children are composed only while open, so collapsing drops them from
                // composition.
                item.subItems.forEach { child ->
                    NavItem(child, onItemClick)
                }
            }
        }
    }
}

@Composable
fun SpacerBox() {
    Spacer(
        Modifier.height(40.dp)
    )
}
@Composable
fun ItemGroup(
    item: TopLevelNavItem,
    onItemClick: (NavMenuItem) -> Boolean,
) {
    // Unselected top-level rows keep the surfaceVariant tint used by expandable headers rather
    // than no background.
    val backgroundColor = if (item.isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
    Box(
        modifier = Modifier.fillMaxWidth().height(50.dp)
    ) {
        // The inner box fills the 50dp row, so the whole row is clickable and the text sits 15dp
        // in, vertically centred.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor, RectangleShape)
                .clickable { onItemClick(item) },
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = item.title,
                modifier = Modifier.padding(start = 15.dp),
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

@Composable
fun NavItem(
    item: ChildNavItem,
    onItemClick: (NavMenuItem) -> Boolean,
) {
    // With Color.Unspecified no fill is drawn, so only a selected child shows a highlight.
    val backgroundColor = if (item.isSelected) MaterialTheme.colorScheme.primaryContainer else Color.Unspecified
    // Padding on the outer box insets the highlight: 50dp minus 2 × 5dp gives a 40dp tall shape,
    // 10dp in from each side.
    Box(
        modifier = Modifier.fillMaxWidth().height(50.dp).padding(horizontal = 10.dp, vertical = 5.dp)
    ) {
        // Clipping before background and clickable rounds both the highlight and the press ripple
        // to 8dp corners.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor, RectangleShape)
                .clickable { onItemClick(item) },
            contentAlignment = Alignment.CenterStart
        ) {
            // Text starts 25dp into the inset box, 35dp from the row edge against 15dp for
            // top-level rows, which shows the nesting.
            Text(
                text = item.title,
                modifier = Modifier.padding(start = 25.dp),
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
