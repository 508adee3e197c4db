package interestlist

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the interest search sheet: a bottom sheet whose view model comes from the host activity,
 * whose Hilt factory builds the wired view models.
 */
abstract class BaseInterestFragment : BottomSheetDialogFragment()
