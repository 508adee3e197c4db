/*
 * A plain holder for a LinearLayout root together with a ComposeView and a RecyclerView; it only
 * stores the references its constructor receives.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

public final class ComposeBinding{
	public final LinearLayout root;
	public final ComposeView composeView;
	public final RecyclerView recyclerView;

	public ComposeBinding(LinearLayout root, ComposeView composeView, RecyclerView recyclerView){
		this.root = root;
		this.composeView = composeView;
		this.recyclerView = recyclerView;
	}
}
