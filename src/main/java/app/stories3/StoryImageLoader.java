/*
 * Posted to an item's background fetch handler, this loads a story's image into the item's
 * ImageView and, on success, replaces it with a circular drawable. It stops early with a log when
 * the URL is empty or the item has no image loader. On failure nothing changes, so the view keeps
 * what it showed before.
 */
package app.stories3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import callbacks.ImageLoadCallback;
import drawables.CircularBitmapDrawable;
import logging.Logger;
import storydata.StoryItem;

public final class StoryImageLoader implements Runnable {
    public final StoryItemView.ImageFetchHolder holder;
    public final StoryItem story;

    public StoryImageLoader(StoryItemView.ImageFetchHolder holder, StoryItem story) {
        this.holder = holder;
        this.story = story;
    }

    @Override
    public final void run() {
        String imageUrl = story.imageUrl;
        // isEmpty catches both a null and a zero-length URL.
        if(TextUtils.isEmpty(imageUrl)) {
            Logger.error("b", "something's wrong, image url is empty or null!");
            return;
        }

        if(holder.storyItemView.imageLoader == null) {
            Logger.error("b", "Can't download image for StoriesCategoryItem, Blicasso instance is null.");
            return;
        }
        holder.storyItemView.imageLoader.loadImage(imageUrl, holder.storyItemView.imageView, false, new ImageLoadCallback() {
            @Override
            public final void onFailure(String errorDescription) {

            }

            @Override
            public final void onSuccess(Bitmap bitmap) {
                Resources res = holder.storyItemView.getResources();
                CircularBitmapDrawable drawable = new CircularBitmapDrawable(res, bitmap);
                // turn the drawable into a circle
                drawable.circular = true;
                drawable.applyGravity = true;
                // The radius is half the shorter bitmap side. A 200 by 120 bitmap gives 60, which
                // rounds the shorter dimension into a full circle.
                drawable.cornerRadius = Math.min(drawable.bitmapHeight, drawable.bitmapWidth) / 2;
                // The bitmap shader must be on the paint, or the drawable would fill with the
                // plain paint color instead of the image.
                drawable.paint.setShader(drawable.bitmapShader);
                drawable.invalidateSelf();
                // CENTER_CROP fills the view and trims the overflow, so the circle is not squashed
                // for non-square bitmaps.
                holder.storyItemView.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.storyItemView.imageView.setImageDrawable(drawable);
            }
        });
    }
}
