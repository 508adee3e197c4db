/*
 * Packs several unrelated one-argument callbacks into one class, with kind, fixed at construction,
 * choosing the branch. Each branch casts target and the argument to the types it expects, so a
 * mismatched pairing throws ClassCastException. Kind 0 filters XML order nodes, kinds 1 to 4 drive
 * debug and survey screens, and any other kind renders a type projection as text.
 */
package app.xmlorder

import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.debug.fragments.DebugCustomFragment
import com.bravevan.myapplication.ui.survey.SurveyFragment
import com.google.android.gms.internal.ads.H20
import debugmenu.DebugAction
import debugmenu.OpenAffiliateListAction
import debugmenu.OpenDetailsAction
import debugmenu.OpenScreenAction
import java.util.Date
import kotlin.reflect.KVariance
import navigation.FragmentNav
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode
import reflection.TypeProjection
import routes.RouteActions
import settings.SettingsDialog
import surveyanswers.AnswerEvent

class DebugUiFunction (
    @JvmField val target: Any?,
    @JvmField val kind: Int
): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val b1 = target
        when (kind) {
            0 -> {
                val node = p1 as XmlOrderNode
                // Returns true for nodes whose index is not flagged in the BooleanArray. An index
                // beyond the array's size throws.
                val index = node.a
                return !(b1 as BooleanArray)[index]
            }
            1 -> {
                val action = p1 as DebugAction
                val isScreen = action is OpenScreenAction
                val fragment = b1 as DebugFragment
                // Each of the three action types maps to one navigation destination. Actions of
                // any other type fall through, and nothing happens.
                if (isScreen) {
                    val controller = FragmentNav.navigatorOf(fragment).getNavController()
                    RouteActions.navigate(2131361863, controller)
                } else if (action is OpenAffiliateListAction) {
                    val navigator = FragmentNav.navigatorOf(fragment)
                    navigator.log("go to debug affiliate list")
                    val controller = navigator.getNavController()
                    RouteActions.navigate(2131361861, controller)
                } else if (action is OpenDetailsAction) {
                    val controller = FragmentNav.navigatorOf(fragment).getNavController()
                    RouteActions.navigate(2131361864, controller)
                }
                return Unit
            }
            2 -> {
                val text = p1 as String
                (b1 as DebugCustomFragment).binding.valueText.setText(text)
                return Unit
            }
            3 -> {
                (b1 as SettingsDialog).dismiss()
                return Unit
            }
            4 -> {
                val message = p1 as AnswerEvent
                val fragment = b1 as SurveyFragment
                val analytics = fragment.analytics
                val surveyId = message.surveyId
                val source = fragment.surveySource
                val survey = fragment.viewModel.currentSurvey
                val questionId = message.questionId
                val answerId = message.answerId
                val trackers = analytics.trackers
                val size = trackers.size
                // Every tracker receives the same answer, each stamped with its own new Date, so
                // the timestamps can differ slightly between trackers.
                for (i in 0 until size) {
                    val tracker = trackers[i]
                    val date = Date()
                    tracker.onSurveyAnswer(surveyId, questionId, answerId, message.answerValue, date, source, survey)
                }
                return Unit
            }
            else -> {
                val projection = p1 as TypeProjection
                b1 as kotlin.jvm.internal.TypeReference
                val variance = projection.variance
                val str: String
                // A null variance is rendered as the star projection. Otherwise INVARIANT leaves
                // the type text bare, while IN and OUT prefix it, so a type shown as T becomes in
                // T or out T.
                if (variance == null) {
                    str = "*"
                } else {
                    val type = projection.type
                    // If type itself is null, the elvis fallback calls toString on null and yields
                    // the text null.
                    val typeString = type?.f(true) ?: type.toString()
                    str = when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                        else -> throw H20()
                    }
                }
                return str
            }
        }
    }

}
