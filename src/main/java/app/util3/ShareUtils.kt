package app.util3

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.service.chooser.ChooserAction
import com.bravevan.myapplication.R

/**
 * Opens the system share UI for a plain-text link.
 *
 * @param context Android context used to build and launch intents
 * @param url The URL to share
 * @param title Label of the custom chooser action
 * @param useIconTwo If true, uses [R.drawable.rounded_chat_bubble_24px_two],
 *                   otherwise [R.drawable.ic_info_24dp]
 * @param emailSubject Subject used by email clients and some targets
 */
fun shareLink(
    context: Context,
    url: String,
    title: String?,
    useIconTwo: Boolean,
    emailSubject: String
) {
    // 1) Build the base share intent (plain text)
    val shareIntent = Intent(Intent.ACTION_SEND)
        .setType("text/plain") // MIME type for text

    // 2) URL to be shared
    shareIntent.putExtra(Intent.EXTRA_TEXT, url)

    // 3) Subject (used by email and some share targets)
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)

    // 4) Create a chooser (the system app picker). Custom actions are only supported on 34+.
    val chooser = Intent.createChooser(shareIntent, null)

    // 5) On Android 14+, add a custom action in the system chooser
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

        // Pick between the two icons.
        val selectedIcon = if (useIconTwo)
            // The icon is only used inside the API 34 branch. On older versions the flag has no
            // effect.
            R.drawable.rounded_chat_bubble_24px_two
        else
            R.drawable.ic_info_24dp

        // Build a chooser custom action with:
        // - an icon,
        // - a label/title,
        // - a PendingIntent that gets launched when the action is tapped
        val customAction = ChooserAction
            .Builder(
                Icon.createWithResource(context, selectedIcon),  // icon for the action
                title,                                           // label (may be null)
                PendingIntent.getBroadcast(                      // what happens on tap
                    context,
                    1,                                           // request code
                    Intent(Intent.ACTION_VIEW),                  // handler intent
                    PendingIntent.FLAG_CANCEL_CURRENT or         // replace any existing one, immutable
                            PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()

        // Attach the custom action to the chooser intent
        chooser.putExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS, arrayOf(customAction))
    }

    // 6) Launch the system share sheet with our prepared chooser
    context.startActivity(chooser)
}
