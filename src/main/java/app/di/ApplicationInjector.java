/*
 * Declares the one hook through which the application object gets its fields injected.
 */
package app.di;

import com.bravevan.myapplication.AdvanceNewsApplication;

public interface ApplicationInjector {
    void injectAdvanceNewsApplication(AdvanceNewsApplication advanceNewsApplication);
}
