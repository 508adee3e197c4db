/*
 * An abstract data binding for a story item. It keeps an image view, four text views and a divider
 * taken from the layout. Subclasses implement setStory and read the story field when binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravevan.domain.model.newStory.Story;
import com.bravevan.myapplication.utils.customview.imageview.AdvanceImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoryBinding extends ViewDataBinding{

	public final AdvanceImageView image;
	public final AppCompatTextView title;
	public final AppCompatTextView subtitle;
	public final AppCompatTextView author;
	public final AppCompatTextView date;
	public final View divider;
	public static final int STATIC_FLAG = 0;
	
	
	public Story story;

	public StoryBinding(DataBindingComponent component, View root, AdvanceImageView image, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView author, AppCompatTextView date, View divider){
		// Zero is passed as the local field count, so the base class tracks no observable fields
		// for this layout.
		super(component, root, 0);
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
		this.author = author;
		this.date = date;
		this.divider = divider;
	}

	public abstract void setStory(Story story);
}
