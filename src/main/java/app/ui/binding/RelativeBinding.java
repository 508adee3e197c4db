/*
 * Holds only a RelativeLayout root passed in by the caller.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

public final class RelativeBinding{
	public final RelativeLayout root;
	
	public RelativeBinding(RelativeLayout root){
		this.root = root;
	}
}
