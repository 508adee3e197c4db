/*
 * A view binding whose root is a ConstraintLayout holding one required RecyclerView. inflate
 * builds the view tree and finds the list before creating the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding {
  public final ConstraintLayout root;
  public final RecyclerView recyclerView;

  public RecyclerBinding (ConstraintLayout root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent){
    // attachToRoot is false, so parent is not given the view, and the caller must add it.
    View root = inflater.inflate(2131558516, parent, false);
    
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362296);
            // A missing child fails at once, naming the missing view's resource in the message,
            // instead of yielding a binding with a null list.
            if (recyclerView == null) {
                String missingId = root.getResources().getResourceName(2131362296);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
    return new RecyclerBinding((ConstraintLayout) root, recyclerView);
  }
}
