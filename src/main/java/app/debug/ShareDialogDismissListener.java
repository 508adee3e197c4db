/*
 * Dialog button listener with no state: any button press dismisses the dialog it came from,
 * whichever index arrives in i, so one shared instance serves every button.
 */
package app.debug;

import android.content.DialogInterface;

import com.bravevan.myapplication.ui.debug.fragments.DebugShareFragment;
import reflect.KPropertyDelegate;

public final class ShareDialogDismissListener implements DialogInterface.OnClickListener {
    public ShareDialogDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KPropertyDelegate<Object>[] properties = DebugShareFragment.delegatedProperties;
        dialogInterface.dismiss();
    }
}
