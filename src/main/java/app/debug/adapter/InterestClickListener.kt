/*
 * Handles two click kinds. Kind 0 moves the stored campaign date by a registration count typed
 * into a reset debug row and then calls resetAction. Any other value calls t0 on an interest
 * settings list fragment. The date path follows ActionClickListener kind 0, but it reads a
 * different input and passes the count to m rather than j.
 */
package app.debug.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment
import app.dates.DateFormats
import org.joda.time.LocalDate

class InterestClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p1: View) {
        when(kind){
            0 -> {
                val that = target as ResetDebugViewHolder
                // Blank input shows the toast, while non-blank input containing a non-digit
                // changes nothing and shows no message.
                if (!that.binding.registrationCountInput.text.isNullOrBlank()) {
                    if (TextUtils.isDigitsOnly(
                            that.binding.registrationCountInput.text
                        )){
                        // A digit string past Int range, such as 3000000000, passes the digit
                        // check but makes toInt throw NumberFormatException.
                        val registrationCount = that.binding.registrationCountInput.text.toString().toInt()
                        that.prefs.setCampaignDateOfActive(
                            DateFormats.dateFormatter.format(
                                LocalDate.l(
                                    that.prefs.getCampaignDateOfActive()
                                ).m(
                                    registrationCount
                                )
                            )
                        )
                        that.resetAction()

                    }
                }
                else
                    Toast.makeText(that.binding.root.context,"Please Enter a number", Toast.LENGTH_LONG).show()
            }

            else -> {
                val that = target as InterestSettingListFragment
                that.t0()
            }
        }
    }
}
