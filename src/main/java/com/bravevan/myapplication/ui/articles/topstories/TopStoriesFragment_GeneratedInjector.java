/*
 * Entry point installed in the fragment component, exposing the one method that fills a
 * TopStoriesFragment's injected fields.
 */
package com.bravevan.myapplication.ui.articles.topstories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopStoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopStoriesFragment_GeneratedInjector {
  /**
   * Writes the component's bindings into the fragment's lateinit fields.
   */
  void injectTopStoriesFragment(TopStoriesFragment topStoriesFragment);
}
