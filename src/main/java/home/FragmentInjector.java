/*
 * The fragment's generated component is cast to this type so it can inject an XmlHomeFragment.
 */
package home;

import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment;

public interface FragmentInjector {
    void injectFragment(XmlHomeFragment fragment);
}
