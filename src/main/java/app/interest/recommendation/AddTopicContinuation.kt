/*
 * Accepting a recommended interest first resets a stored dismissal counter to zero. It then picks
 * one repository keyword call from the interest kind parsed from interestId and passes that call
 * to the view model's handleSelection, which collects the result and fires the completion event.
 * The instance keeps only the three strings given at construction. The preferences, repository and
 * coroutine scope it uses all belong to the supplied view model.
 */
package app.interest.recommendation

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.ui.interest.InterestType
import com.bravevan.myapplication.ui.interest.list.model.CustomAlertType
import kotlinx.coroutines.launch

/**
 * Each call to addTopic repeats both the counter reset and the repository call, so calling it
 * twice on one instance sends the selection twice.
 */
class AddTopicContinuation(
    private val viewModel: InterestRecommendationViewModel,
    private val interestId: String,
    private val keyword:String,
    private val interestType:String
) {
    fun addTopic() {
        viewModel.viewModelScope.launch {
            // The counter is reset before the selection starts, so it stays zero even if the
            // repository call later fails. By default, edit applies the change asynchronously
            // rather than committing it.
            viewModel.preferences.prefs.edit {
                this.putInt(
                    "RECOMMENDATION_DISMISSAL_COUNT",
                    0
                )
            }
            // The selection runs in a separate coroutine in the same scope. That coroutine starts
            // only after the preference edit block has returned.
            viewModel.viewModelScope.launch {
                when (InterestType.parse(interestId)) {
                    InterestType.TEAM -> {
                        viewModel.handleSelection {
                            viewModel.repository.addKeyword(ManageKeywordAction.SELECT, keyword, interestType)
                        }
                    }
                    InterestType.LOCATION -> {
                        viewModel.handleSelection {
                            viewModel.repository.removeKeyword(ManageKeywordAction.SELECT,interestType)
                        }
                    }
                    InterestType.CATEGORY, InterestType.ENTITY -> {
                        viewModel.handleSelection {
                            // This is true only when interestId matches the LOCATION alert name
                            // ignoring case and interestType is exactly 7 characters starting with
                            // "Q". For example, "Q123456" takes replaceKeyword, while "Q12345"
                            // falls through to updateKeyword.
                            val updateAlertAsLocation =
                                interestId.lowercase().equals(CustomAlertType.LOCATION.toString().lowercase())
                                        && interestType.startsWith("Q") && interestType.length == 7
                            if (updateAlertAsLocation) {
                                viewModel.repository.replaceKeyword(
                                    ManageKeywordAction.SELECT,
                                     keyword, interestType
                                )
                            } else {
                                viewModel.repository.updateKeyword(ManageKeywordAction.SELECT, interestType)
                            }
                        }
                    }
                    InterestType.TOPIC -> {
                        viewModel.handleSelection {
                            // This is true only when interestId matches the TOPIC alert name
                            // ignoring case and interestType is a 24-character string beginning
                            // with "53". Any other value falls back to addKeyword, the same call
                            // the TEAM branch makes.
                            val updateAlertAsTopic =
                                interestId.lowercase().equals(CustomAlertType.TOPIC.toString().lowercase())
                                        && interestType.startsWith("53") && interestType.length == 24
                            if (updateAlertAsTopic) {
                                viewModel.repository.replaceKeyword(
                                    ManageKeywordAction.SELECT,
                                     keyword, interestType
                                )
                            } else {
                                viewModel.repository.addKeyword(ManageKeywordAction.SELECT, keyword, interestType)
                            }
                        }

                    }

                }
            }
        }

    }
}
