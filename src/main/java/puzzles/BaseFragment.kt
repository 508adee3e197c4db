package puzzles

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the puzzles sheet: it is shown as a bottom sheet, which its onStart expands to the full
 * screen height.
 */
abstract class BaseFragment : BottomSheetDialogFragment()
