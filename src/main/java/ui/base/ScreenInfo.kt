package ui.base

/**
 * Describes the screen an analytics call comes from; trackers receive it and pass it on.
 */
interface ScreenInfo
