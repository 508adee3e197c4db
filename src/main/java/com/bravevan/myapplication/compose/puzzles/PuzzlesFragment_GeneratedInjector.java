/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method receives a
 * PuzzlesFragment and fills its injected fields.
 */
package com.bravevan.myapplication.compose.puzzles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PuzzlesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PuzzlesFragment_GeneratedInjector {
  void injectPuzzlesFragment(PuzzlesFragment puzzlesFragment);
}
