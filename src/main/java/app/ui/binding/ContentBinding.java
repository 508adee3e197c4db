/*
 * An abstract data binding for a news image block. Subclasses implement the three setters and may
 * keep the values in the public content, imageWidth and imageHeight fields.
 */
package app.ui.binding;

import android.view.View;

import com.bravevan.domain.model.newStory.ContentBlock;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding{

	public static final int STATIC_FLAG = 0;
	public ContentBlock.NewsImageContent content;
	public int imageWidth;
	public int imageHeight;

	public abstract void setImageWidth(int imageWidth);

	public abstract void setContent(ContentBlock.NewsImageContent content);

	public abstract void setImageHeight(int imageHeight);
	
	/**
	 * localFieldCount is handed straight to ViewDataBinding.
	 */
	public ContentBinding(Object component, View root, int localFieldCount){
		super(component, root, localFieldCount);
	}

}
