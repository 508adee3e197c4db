/*
 * Maps this module's layout resources to generated binding classes, so that a tagged, inflated
 * view can be wrapped in the matching binding. The static layoutIds table turns an R.layout id
 * into a local number from 1 to 19. getDataBinder switches on that number, checks the view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding class.
 * InnerLayoutIdLookup gives the reverse path, from a tag string to the R.layout id. The local
 * numbers, the literals in the static block and the switch cases have to stay in step.
 */
package com.bravevan.myapplication;


import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravevan.myapplication.utils.customview.imageview.AdvanceImageView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ComposeScreenBindingImpl;
import app.ui.binding.ConstraintImageBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FrameImageBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.NewsImageBinding;
import app.ui.binding.NewsStoryCardBindingImpl;
import app.ui.binding.NewsStoryTextBindingImpl;
import app.ui.binding.NewsStoryViewBindingImpl;
import app.ui.binding.RecyclerItemBinding;
import app.ui.binding.StoryItemBinding;
import app.ui.binding.StoryBindingImpl;
import app.ui.binding.StoryTitleBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.AdCardBindingImpl;
import app.ui.binding.AnchorTextBindingImpl;
import app.ui.binding.TextOnlyBindingImpl;
import app.ui.binding.WebPageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers used as switch labels in getDataBinder. They start at 1 because 0 is what
   * SparseIntArray.get returns for a layout id that was never put, and getDataBinder treats 0 as
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYNAV = 1;
  private static final int LAYOUT_ROWAUTHORITEM = 2;
  private static final int LAYOUT_ROWFEED = 3;
  private static final int LAYOUT_ROWGALLERY = 4;
  private static final int LAYOUT_ROWGALLERYITEM = 5;
  private static final int LAYOUT_ROWIMAGEVIEWITEM = 6;
  private static final int LAYOUT_ROWLATESTSUBITEM = 7;
  private static final int LAYOUT_ROWLEADSUBSTORY = 8;
  private static final int LAYOUT_ROWLEADSUBSTORYTABLET = 9;
  private static final int LAYOUT_ROWMAJORPROMOITEM = 10;
  private static final int LAYOUT_ROWNAVEXPANDABLE = 11;
  private static final int LAYOUT_ROWNAVPRIMARY = 12;
  private static final int LAYOUT_ROWNAVSECONDARY = 13;
  private static final int LAYOUT_ROWPROMOITEM = 14;
  private static final int LAYOUT_ROWSECONDARYITEM = 15;
  private static final int LAYOUT_ROWTITLEITEM = 16;
  private static final int LAYOUT_ROWTYPEONLYITEM = 17;
  private static final int LAYOUT_ROWYOUTUBEEMBEDITEM = 18;
  private static final int LAYOUT_WEBVIEWFRAGMENT = 19;

  /**
   * Maps each R.layout id to its local number. It is filled once in the static block below and
   * read only by getDataBinder.
   */
  public static final SparseIntArray layoutIds;

  static {
    // Capacity 19 fits the 19 entries. The values are written as number literals rather than the
    // LAYOUT_ constants, so adding or renumbering a layout means changing both places. For
    // example, R.layout.row_feed must map to 3, because case LAYOUT_ROWFEED (3) is where its
    // binding is built.
    final SparseIntArray $ = new SparseIntArray(19);
    $.put(R.layout.activity_nav, 1);

    $.put(R.layout.row_author_item, 2);

    $.put(R.layout.row_feed, 3);

    $.put(R.layout.row_gallery, 4);

    $.put(R.layout.row_gallery_item, 5);

    $.put(R.layout.row_imageview_item, 6);

    $.put(R.layout.row_latest_sub_item, 7);

    $.put(R.layout.row_lead_sub_story, 8);

    $.put(R.layout.row_lead_sub_story_tablet, 9);

    $.put(R.layout.row_major_promo_item, 10);

    $.put(R.layout.row_nav_expandable, 11);

    $.put(R.layout.row_nav_primary, 12);

    $.put(R.layout.row_nav_secondary, 13);

    $.put(R.layout.row_promo_item, 14);

    $.put(R.layout.row_secondary_item, 15);

    $.put(R.layout.row_title_item, 16);

    $.put(R.layout.row_type_only_item, 17);

    $.put(R.layout.row_youtube_embed_item, 18);

    $.put(R.layout.web_view_fragment, 19);
    layoutIds = $;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers appended below.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(9);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.bravevan.DataBinderMapperImpl());
    dependencies.add(new com.bravevan.domain.DataBinderMapperImpl());
    dependencies.add(new com.bravevan.firebase.DataBinderMapperImpl());
    dependencies.add(new com.bravevan.velledex.DataBinderMapperImpl());
    dependencies.add(new com.bravevan.payment.DataBinderMapperImpl());
    dependencies.add(new com.bravevan.piano.DataBinderMapperImpl());
    dependencies.add(new com.bravevan.survey.DataBinderMapperImpl());
    dependencies.add(new com.bravevan.widget.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * Builds a binding only when layoutId is one of this module's 19 layouts and the view's tag
   * names that same layout. A registered layout with a missing or wrong tag throws instead, and
   * any other layout id returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in the table gives 0 here, so the whole block is skipped and the
    // method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a registered layout must carry a tag, because the switch below chooses the
      // binding by comparing that tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no registered number from 1 to 19 reaches
      // the final return.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYNAV: {
          // equals is called on the literal, so a tag that is not a String, or a String for any
          // other layout, fails the match. For example, a view tagged "layout/activity_nav_0"
          // yields a ComposeScreenBindingImpl, while a view tagged "layout/row_feed_0" here throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/activity_nav_0".equals(tag)) {
            return new ComposeScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nav is invalid. Received: " + tag);
        }
        case LAYOUT_ROWAUTHORITEM: {
          if ("layout/row_author_item_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_author_item is invalid. Received: " + tag);
        }
        // Local number 3 comes from R.layout.row_feed, and a view tagged "layout/row_feed_0" gets
        // a StoryBindingImpl.
        case LAYOUT_ROWFEED: {
          if ("layout/row_feed_0".equals(tag)) {
            return new StoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_feed is invalid. Received: " + tag);
        }
        case LAYOUT_ROWGALLERY: {
          if ("layout/row_gallery_0".equals(tag)) {
            return new NewsImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_ROWGALLERYITEM: {
          if ("layout/row_gallery_item_0".equals(tag)) {
            return new ConstraintImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery_item is invalid. Received: " + tag);
        }
        case LAYOUT_ROWIMAGEVIEWITEM: {
          if ("layout/row_imageview_item_0".equals(tag)) {
            return new ImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_imageview_item is invalid. Received: " + tag);
        }
        case LAYOUT_ROWLATESTSUBITEM: {
          if ("layout/row_latest_sub_item_0".equals(tag)) {
            return new NewsStoryTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_latest_sub_item is invalid. Received: " + tag);
        }
        case LAYOUT_ROWLEADSUBSTORY: {
          if ("layout/row_lead_sub_story_0".equals(tag)) {
            return new NewsStoryViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_lead_sub_story is invalid. Received: " + tag);
        }
        // The tablet variant has its own local number, 9, and its own tag. It builds an
        // AnchorTextBindingImpl, a different class from the NewsStoryViewBindingImpl used for
        // number 8.
        case LAYOUT_ROWLEADSUBSTORYTABLET: {
          if ("layout/row_lead_sub_story_tablet_0".equals(tag)) {
            return new AnchorTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_lead_sub_story_tablet is invalid. Received: " + tag);
        }
        case LAYOUT_ROWMAJORPROMOITEM: {
          if ("layout/row_major_promo_item_0".equals(tag)) {
            return new TextOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_major_promo_item is invalid. Received: " + tag);
        }
        case LAYOUT_ROWNAVEXPANDABLE: {
          if ("layout/row_nav_expandable_0".equals(tag)) {
            return new RecyclerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_nav_expandable is invalid. Received: " + tag);
        }
        case LAYOUT_ROWNAVPRIMARY: {
          if ("layout/row_nav_primary_0".equals(tag)) {
            return new FrameImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_nav_primary is invalid. Received: " + tag);
        }
        case LAYOUT_ROWNAVSECONDARY: {
          if ("layout/row_nav_secondary_0".equals(tag)) {
            return new FrameTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_nav_secondary is invalid. Received: " + tag);
        }
        // Number 14 builds an AdCardBindingImpl. The tag must end in "_0", exactly as the matching
        // key in InnerLayoutIdLookup does.
        case LAYOUT_ROWPROMOITEM: {
          if ("layout/row_promo_item_0".equals(tag)) {
            return new AdCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_promo_item is invalid. Received: " + tag);
        }
        case LAYOUT_ROWSECONDARYITEM: {
          if ("layout/row_secondary_item_0".equals(tag)) {
            return new NewsStoryCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_secondary_item is invalid. Received: " + tag);
        }
        case LAYOUT_ROWTITLEITEM: {
          if ("layout/row_title_item_0".equals(tag)) {
            return new StoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_title_item is invalid. Received: " + tag);
        }
        case LAYOUT_ROWTYPEONLYITEM: {
          if ("layout/row_type_only_item_0".equals(tag)) {
            return new StoryTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_type_only_item is invalid. Received: " + tag);
        }
        // Number 18 builds an EmptyStateBinding once the tag matches.
        case LAYOUT_ROWYOUTUBEEMBEDITEM: {
          if ("layout/row_youtube_embed_item_0".equals(tag)) {
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_youtube_embed_item is invalid. Received: " + tag);
        }
        // The last local number, 19. It must match both the LAYOUT_WEBVIEWFRAGMENT constant and
        // the 19 put for R.layout.web_view_fragment in the static block.
        case LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds.
    return null;
  }

  /**
   * Returns null for every input, including a non-empty array, so this mapper produces no binding
   * from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of this module's layouts is a merge layout.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check in getDataBinder: "layout/row_feed_0" yields R.layout.row_feed. An
    // unknown tag yields 0 through the null check, which avoids a NullPointerException when
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, mapping to "_all"; any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * sKeys is filled by the static initializer the first time convertBrIdToString touches this
   * nested class.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the same string that getDataBinder compares against, and each value the
     * same R.layout id registered in layoutIds. Otherwise getLayoutId and getDataBinder would
     * disagree about a layout.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_nav_0", R.layout.activity_nav);
      sKeys.put("layout/row_author_item_0", R.layout.row_author_item);
      sKeys.put("layout/row_feed_0", R.layout.row_feed);
      sKeys.put("layout/row_gallery_0", R.layout.row_gallery);
      sKeys.put("layout/row_gallery_item_0", R.layout.row_gallery_item);
      sKeys.put("layout/row_imageview_item_0", R.layout.row_imageview_item);
      sKeys.put("layout/row_latest_sub_item_0", R.layout.row_latest_sub_item);
      sKeys.put("layout/row_lead_sub_story_0", R.layout.row_lead_sub_story);
      sKeys.put("layout/row_lead_sub_story_tablet_0", R.layout.row_lead_sub_story_tablet);
      sKeys.put("layout/row_major_promo_item_0", R.layout.row_major_promo_item);
      sKeys.put("layout/row_nav_expandable_0", R.layout.row_nav_expandable);
      sKeys.put("layout/row_nav_primary_0", R.layout.row_nav_primary);
      sKeys.put("layout/row_nav_secondary_0", R.layout.row_nav_secondary);
      sKeys.put("layout/row_promo_item_0", R.layout.row_promo_item);
      sKeys.put("layout/row_secondary_item_0", R.layout.row_secondary_item);
      sKeys.put("layout/row_title_item_0", R.layout.row_title_item);
      sKeys.put("layout/row_type_only_item_0", R.layout.row_type_only_item);
      sKeys.put("layout/row_youtube_embed_item_0", R.layout.row_youtube_embed_item);
      sKeys.put("layout/web_view_fragment_0", R.layout.web_view_fragment);
    }
  }
}
