package com.bravevan.myapplication.ui.payment

/**
 * The buttons of the post-subscribe sign-in sheet, as the sheet reports them to its fragment.
 */
object MobileBernieBottomSheetButton {
    /**
     * PostSubscribeLoginFragment.actionButtonEvent switches over these values with no else branch,
     * so a new value needs a branch there.
     */
    enum class Button {
        MAYBE_LATER
    }
}
