/*
 * A listener whose only job is to carry the carousel; CarouselScrollView casts back to it to reach
 * the controller and story list.
 */
package app.stories3;

public final class ScrollVisibilityAdapter implements CarouselScrollView.ScrollVisibilityListener {

    public final StoriesCarouselView carousel;

    public ScrollVisibilityAdapter(StoriesCarouselView carousel) {
        this.carousel = carousel;
    }

}
