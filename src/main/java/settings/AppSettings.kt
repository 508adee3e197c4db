package settings

import javax.inject.Inject

/**
 * The app settings handed to the puzzles sheet; the sheet reads none of them, so none is held.
 */
class AppSettings @Inject constructor()
