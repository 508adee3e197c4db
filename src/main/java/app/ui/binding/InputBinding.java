/*
 * Holds a ConstraintLayout root with a Button, a RecyclerView and an EditText, storing each
 * reference exactly as the constructor receives it, with no lookup or checks.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class InputBinding{
	public final ConstraintLayout root;
	public final Button button;
	public final RecyclerView recyclerView;
	public final EditText input;

	public InputBinding(ConstraintLayout root, Button button, RecyclerView recyclerView, EditText input){
		this.root = root;
		this.button = button;
		this.recyclerView = recyclerView;
		this.input = input;
	}
	
}
