package login

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the sign-in prompts: they are shown as bottom sheets.
 */
abstract class BaseLoginFragment : BottomSheetDialogFragment()
