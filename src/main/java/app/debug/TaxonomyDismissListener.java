/*
 * Stateless dialog button listener: pressing any button, whatever index i holds, just dismisses
 * the dialog that reported the click.
 */
package app.debug;

import android.content.DialogInterface;

import com.bravevan.myapplication.ui.debug.fragments.TaxonomyFragment;
import reflect.KPropertyDelegate;

public final class TaxonomyDismissListener implements DialogInterface.OnClickListener {
    public TaxonomyDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KPropertyDelegate<Object>[] properties = TaxonomyFragment.delegatedProperties;
        dialogInterface.dismiss();
    }
}
