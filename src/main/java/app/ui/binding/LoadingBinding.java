/*
 * Holds a ConstraintLayout root, a RecyclerView and a ProgressBar as final fields; the constructor
 * only stores them and checks nothing.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingBinding{
	public final ConstraintLayout root;
	public final RecyclerView recyclerView;
	public final ProgressBar progressBar;

	public LoadingBinding(ConstraintLayout root, RecyclerView recyclerView, ProgressBar progressBar){
		this.root = root;
		this.recyclerView = recyclerView;
		this.progressBar = progressBar;
	}
}
