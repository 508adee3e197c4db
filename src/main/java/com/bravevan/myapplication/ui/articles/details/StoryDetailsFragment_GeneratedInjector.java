/*
 * Hook in the fragment component for injecting a StoryDetailsFragment.
 * Hilt_StoryDetailsFragment.inject casts its component to this interface and calls
 * injectStoryDetailsFragment from onAttach.
 */
package com.bravevan.myapplication.ui.articles.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryDetailsFragment_GeneratedInjector {
  void injectStoryDetailsFragment(StoryDetailsFragment storyDetailsFragment);
}
