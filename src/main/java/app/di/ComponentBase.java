package app.di;

import base.BaseActivityInjector;
import base.NavActivityInjector;
import gallery.GalleryActivityInjector;

/**
 * Base class for {@link AppComponentImpl}: activity injection points and the builders of the
 * fragment, view-model and view components.
 */
public abstract class ComponentBase
    implements GalleryActivityInjector,
        BaseActivityInjector,
        NavActivityInjector,
        vi.a_2.a_3,
        vi.d_2,
        wi.e_2.a_2,
        wi.h_2.b,
        zi.a_2 {}
