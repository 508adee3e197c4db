/*
 * Handles clicks for three different targets, with kind picking both the target type and the
 * action. Kind 0 moves the stored campaign date by a count typed into a reset debug row, then
 * resets. Kind 1 sends an interest settings list fragment to the settings destination through its
 * navigation holder's controller. Any other value fires the promo fragment's apply-promo event.
 * The target is cast to the type its kind expects, so a mismatched pair throws ClassCastException
 * on click.
 */
package app.debug.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment
import com.bravevan.myapplication.ui.payment.PromoFragment
import app.dates.DateFormats
import app.routing.NavigationUtils
import app.util3.navigationHolder
import org.joda.time.LocalDate

class ActionClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p1: View) {
        when(kind){
            0 -> {
                val that = target as ResetDebugViewHolder
                // Blank or null input shows the toast, but non-blank input with any non-digit
                // character matches neither branch and changes nothing without a message.
                if (!that.binding.dataCountInput.text.isNullOrBlank()) {
                    if (TextUtils.isDigitsOnly(
                            that.binding.dataCountInput.text
                        )){
                        // A digit string beyond Int range, such as 9999999999, passes isDigitsOnly
                        // but makes toInt throw NumberFormatException.
                        val dataCount = that.binding.dataCountInput.text.toString().toInt()
                        // The new date is formatted and saved before resetAction runs, so the
                        // reset works from the updated campaign date.
                        that.prefs.setCampaignDateOfActive(
                            DateFormats.dateFormatter.format(
                                LocalDate.l(
                                    that.prefs.getCampaignDateOfActive()
                                ).j(
                                    dataCount
                                )
                            )
                        )
                        that.resetAction()

                    }
                }
                else
                    Toast.makeText(that.binding.root.context,"Please Enter a number", Toast.LENGTH_LONG).show()
            }

            1 -> {
                val that = target as InterestSettingListFragment
                NavigationUtils.navigate(R.id.settingsFragment, that.navigationHolder.navController)
            }

            else -> {
                val that = target as PromoFragment
                that.viewModel.applyPromoEvent.trigger()
            }
        }
    }
}
