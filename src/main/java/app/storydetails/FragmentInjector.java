/*
 * The component returned by BaseFragment.generatedComponent implements this to inject
 * StoryDetailFragment.
 */
package app.storydetails;

public interface FragmentInjector {

    void inject(StoryDetailFragment fragment);

}
