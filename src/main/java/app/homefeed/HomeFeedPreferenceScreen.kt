/*
 * Shows a read-only dropdown field holding the current home-feed choice and lets the user pick
 * another. On each composition of the menu box, the selection is read as an integer position into
 * the HomeFeedPreference entries, stored under "HOME_FEED" in the shared preferences and
 * defaulting to the first entry. Clicking a menu item runs a SelectHomeFeedAction, which logs the
 * choice, writes the new position back under the same key and closes the menu through the shared
 * expanded state.
 */
package app.homefeed

import app.analytics2.CompositeAnalytics
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bravevan.domain.analytics.utils.HomeFeedPreference
import app.preferences.SharedPrefsStore
import settings.PrefsStore

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeFeedPreferenceMenu(
    prefs: PrefsStore,
    analytics: CompositeAnalytics,
) {
    // The array order defines the stored numbers, because the value saved under "HOME_FEED" is an
    // index into this array; reordering the entries changes which choice a saved number maps to.
    val preferences = HomeFeedPreference.entries.toTypedArray()
    // remember keeps the open/closed flag across recompositions, and the same state object is
    // handed to each click action so that picking an item can collapse the menu.
    val expandedState = remember { mutableStateOf(false) }
    val isExpanded = expandedState.value
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = { expandedState.value = it },
    ) {
        // The stored value must lie in 0 until preferences.size; when nothing has been saved yet,
        // 0 selects the first entry.
        val selectedIndex = (prefs as SharedPrefsStore).prefs.getInt("HOME_FEED", 0)
        val selectedPreference = preferences[selectedIndex]
        val selectedText = selectedPreference.displayText
        val homeFeedTitle: @Composable () -> Unit = {
            Text(text = "Home Feed Preference")
        }
        TextField(
            value = selectedText,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            label = homeFeedTitle,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value)
            },
        )
        ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = { expandedState.value = false },
        ) {
            for ((index, value) in preferences.withIndex()) {
                DropdownMenuItem(
                    text = { Text(text = value.displayText) },
                    onClick =
                        remember(
                            analytics,
                            preferences,
                            index,
                            prefs,
                        ) {
                            SelectHomeFeedAction(
                                analytics = analytics,
                                preferences = preferences,
                                index = index,
                                prefs = prefs,
                                expandedState = expandedState,
                            )
                        },
                )
            }
        }
    }
}
