/*
 * Entry point on the fragment component. Hilt_StoryDetailsComposeFragment casts its component to
 * this interface and calls it once, on attach, to fill the fragment's fields.
 */
package com.bravevan.myapplication.ui.articles.details.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryDetailsComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryDetailsComposeFragment_GeneratedInjector {
  void injectStoryDetailsComposeFragment(StoryDetailsComposeFragment storyDetailsComposeFragment);
}
