/*
 * Declares the entry point through which Hilt's fragment component injects an Auth0Fragment.
 * Hilt_Auth0Fragment casts its generated component to this type in inject().
 */
package com.bravevan.myapplication.ui.auth0;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Auth0Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Auth0Fragment_GeneratedInjector {
  void injectAuth0Fragment(Auth0Fragment auth0Fragment);
}
