/*
 * Entry point on the fragment component. Hilt_StoriesDetailsFragment casts its component to this
 * interface and calls it once, from its first attach, to fill StoriesDetailsFragment's fields.
 */
package com.bravevan.myapplication.ui.articles.details.swipe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoriesDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoriesDetailsFragment_GeneratedInjector {
  void injectStoriesDetailsFragment(StoriesDetailsFragment storiesDetailsFragment);
}
