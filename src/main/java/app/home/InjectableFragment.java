/*
 * Hilt fragment base that gives a component-backed context wrapper to callers and inflaters,
 * builds its component lazily, and injects the fragment once when it first attaches.
 * ensureComponent must run before the wrapper is read, so getContext and both onAttach overloads
 * call it first.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.compose.articles.home.HomeFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Built once by ensureComponent from the first host context, then reused, including by
    * getContext.
    */
   public ContextWrapper componentContext;
   /**
    * Holds the result of the flag check, not whether the wrapper exists. When it is false,
    * getContext returns null once the host context is gone.
    */
   public boolean contextInitialized;
   /**
    * Volatile so that the unlocked first null check in generatedComponent sees a fully built
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Stops a second injection, since one attach can reach both onAttach overloads.
    */
   public boolean injected = false;


   public InjectableFragment() {
   }

   public InjectableFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   public final void ensureComponent() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      if(!this.contextInitialized && super.getContext() == null) {
         return null;
      }
      this.ensureComponent();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            // Checked again under the lock, so two threads racing past the first check create only
            // one manager.
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A later attach is allowed only to the same activity the existing wrapper came from. A
      // first attach has no wrapper yet and always passes.
      if(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponent();
      // The cast requires this instance to be a HomeFragment, or ClassCastException is thrown.
      if(!this.injected) {
         this.injected = true;
         ((HomeFragmentInjector)this.generatedComponent()).injectHomeFragment((HomeFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponent();
      if(!this.injected) {
         this.injected = true;
         ((HomeFragmentInjector)this.generatedComponent()).injectHomeFragment((HomeFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the cloned inflater get the component wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
