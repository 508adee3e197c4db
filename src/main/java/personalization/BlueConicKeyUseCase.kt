package personalization

import javax.inject.Inject

/**
 * Held by the application for the ElriFen (BlueConic) profile key; the start-up code names it but
 * calls none of its members.
 */
class BlueConicKeyUseCase @Inject constructor()
