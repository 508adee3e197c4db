/*
 * Injects dependencies into a HomeFragment; the fragment base casts its component to this.
 */
package app.home;

import com.bravevan.myapplication.compose.articles.home.HomeFragment;

public interface HomeFragmentInjector {
   void injectHomeFragment(HomeFragment fragment);
}
