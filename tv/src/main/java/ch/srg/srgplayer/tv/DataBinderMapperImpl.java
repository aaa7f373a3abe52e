/*
 * Maps this module's layout resources to their data binding classes and back. getDataBinder turns
 * an R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag, then builds the matching BindingImpl. getLayoutId and convertBrIdToString answer the
 * reverse lookups from lazily built tables, and collectDependencies names the other mappers this
 * one relies on. For each layout three places must agree: the resource-to-local-id table, the
 * switch case with its tag string, and the tag-to-resource table.
 */
package ch.srg.srgplayer.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.tv.databinding.ActivityMainBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardDetailPageBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardHerostageSwimlaneBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardLiveSwimlaneBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardMediaElementBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardMediaGridBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardMediaSwimlaneBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardShowElementBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardShowPosterSwimlaneBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardShowSwimlaneBindingImpl;
import ch.srg.srgplayer.tv.databinding.CardTopicSwimlaneBindingImpl;
import ch.srg.srgplayer.tv.databinding.FragmentMediaMoreInfoBindingImpl;
import ch.srg.srgplayer.tv.databinding.FragmentSupportInformationBindingImpl;
import ch.srg.srgplayer.tv.databinding.FragmentTitleBindingImpl;
import ch.srg.srgplayer.tv.databinding.ItemTvMenuBindingImpl;
import ch.srg.srgplayer.tv.databinding.MediaDetailsDescriptionViewBindingImpl;
import ch.srg.srgplayer.tv.databinding.RowShowHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override below returns null or 0 when its input is not one of this module's layouts, tags
 * or ids, instead of throwing.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local ids run from 1 to 17 in declaration order. 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CARDDETAILPAGE = 2;

  private static final int LAYOUT_CARDHEROSTAGESWIMLANE = 3;

  private static final int LAYOUT_CARDLIVESWIMLANE = 4;

  private static final int LAYOUT_CARDMEDIAELEMENT = 5;

  private static final int LAYOUT_CARDMEDIAGRID = 6;

  private static final int LAYOUT_CARDMEDIASWIMLANE = 7;

  private static final int LAYOUT_CARDSHOWELEMENT = 8;

  private static final int LAYOUT_CARDSHOWPOSTERSWIMLANE = 9;

  private static final int LAYOUT_CARDSHOWSWIMLANE = 10;

  private static final int LAYOUT_CARDTOPICSWIMLANE = 11;

  private static final int LAYOUT_FRAGMENTMEDIAMOREINFO = 12;

  private static final int LAYOUT_FRAGMENTSUPPORTINFORMATION = 13;

  private static final int LAYOUT_FRAGMENTTITLE = 14;

  private static final int LAYOUT_ITEMTVMENU = 15;

  private static final int LAYOUT_MEDIADETAILSDESCRIPTIONVIEW = 16;

  private static final int LAYOUT_ROWSHOWHEADER = 17;

  /**
   * Maps resource ids to local ids. The capacity of 17 matches the entries added in the static
   * block, which runs once when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout added here also needs a case in getDataBinder with its '_0' tag and an entry in
    // InnerLayoutIdLookup. Without the case, a known layout would fall through the switch and
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_detail_page, LAYOUT_CARDDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_herostage_swimlane, LAYOUT_CARDHEROSTAGESWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_live_swimlane, LAYOUT_CARDLIVESWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_media_element, LAYOUT_CARDMEDIAELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_media_grid, LAYOUT_CARDMEDIAGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_media_swimlane, LAYOUT_CARDMEDIASWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_show_element, LAYOUT_CARDSHOWELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_show_poster_swimlane, LAYOUT_CARDSHOWPOSTERSWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_show_swimlane, LAYOUT_CARDSHOWSWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.card_topic_swimlane, LAYOUT_CARDTOPICSWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.fragment_media_more_info, LAYOUT_FRAGMENTMEDIAMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.fragment_support_information, LAYOUT_FRAGMENTSUPPORTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.fragment_title, LAYOUT_FRAGMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.item_tv_menu, LAYOUT_ITEMTVMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.media_details_description_view, LAYOUT_MEDIADETAILSDESCRIPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.tv.R.layout.row_show_header, LAYOUT_ROWSHOWHEADER);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Example: for
   * R.layout.card_media_grid the lookup yields 6, and the tag must equal
   * 'layout/card_media_grid_0'. A CardMediaGridBindingImpl is then created for that view with the
   * given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A local id of 0 means the layout is not in this module's table. The method then returns null
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry a tag, because without one the variant cannot be confirmed. This
      // throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own '_0' tag string. Any other tag on a known layout throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // Every case repeats one pattern; only the tag literal and the binding class differ per
        // layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDETAILPAGE: {
          if ("layout/card_detail_page_0".equals(tag)) {
            return new CardDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHEROSTAGESWIMLANE: {
          if ("layout/card_herostage_swimlane_0".equals(tag)) {
            return new CardHerostageSwimlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_herostage_swimlane is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLIVESWIMLANE: {
          if ("layout/card_live_swimlane_0".equals(tag)) {
            return new CardLiveSwimlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_live_swimlane is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAELEMENT: {
          if ("layout/card_media_element_0".equals(tag)) {
            return new CardMediaElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_element is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAGRID: {
          if ("layout/card_media_grid_0".equals(tag)) {
            return new CardMediaGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIASWIMLANE: {
          if ("layout/card_media_swimlane_0".equals(tag)) {
            return new CardMediaSwimlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_swimlane is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOWELEMENT: {
          if ("layout/card_show_element_0".equals(tag)) {
            return new CardShowElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_show_element is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOWPOSTERSWIMLANE: {
          if ("layout/card_show_poster_swimlane_0".equals(tag)) {
            return new CardShowPosterSwimlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_show_poster_swimlane is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOWSWIMLANE: {
          if ("layout/card_show_swimlane_0".equals(tag)) {
            return new CardShowSwimlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_show_swimlane is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTOPICSWIMLANE: {
          if ("layout/card_topic_swimlane_0".equals(tag)) {
            return new CardTopicSwimlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_topic_swimlane is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAMOREINFO: {
          if ("layout/fragment_media_more_info_0".equals(tag)) {
            return new FragmentMediaMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTINFORMATION: {
          if ("layout/fragment_support_information_0".equals(tag)) {
            return new FragmentSupportInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTITLE: {
          if ("layout/fragment_title_0".equals(tag)) {
            return new FragmentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVMENU: {
          if ("layout/item_tv_menu_0".equals(tag)) {
            return new ItemTvMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIADETAILSDESCRIPTIONVIEW: {
          if ("layout/media_details_description_view_0".equals(tag)) {
            return new MediaDetailsDescriptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_details_description_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHOWHEADER: {
          if ("layout/row_show_header_0".equals(tag)) {
            return new RowShowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_show_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from the table, since every local id in it has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a root made of several views: a null or empty array gives null before any lookup,
   * and only the first view's tag is checked. The switch has no cases, so a known layout with a
   * tagged first view still yields null, while a missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a 'layout/<name>_0' tag into its R.layout id. Example:
   * 'layout/item_tv_menu_0' gives R.layout.item_tv_menu, while 'layout/item_tv_menu_1' or null
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so this table is built on the
    // first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null for any id outside 0 to 15, since
   * SparseArray.get returns null for a missing key. Example: 7 gives 'itemHandler', the same id as
   * BR.itemHandler.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers this module depends on: the data binding library's base adapters and the
   * common module's own mapper. Each call allocates a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ch.srg.srgplayer.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the id-to-name table is built only when convertBrIdToString first runs. Its
   * 16 entries must match the BR constants exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "channel");
      sKeys.put(2, "channelSelected");
      sKeys.put(3, "displayShowTitle");
      sKeys.put(4, "favoriteEntry");
      sKeys.put(5, "gaps");
      sKeys.put(6, "gridViewModel");
      sKeys.put(7, "itemHandler");
      sKeys.put(8, "media");
      sKeys.put(9, "mediaElement");
      sKeys.put(10, "programItem");
      sKeys.put(11, "show");
      sKeys.put(12, "showElement");
      sKeys.put(13, "timeline");
      sKeys.put(14, "topic");
      sKeys.put(15, "tvGuideViewModel");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId. Its keys must stay equal to the literal tags compared
   * in getDataBinder, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_main_0", ch.srg.srgplayer.tv.R.layout.activity_main);
      sKeys.put("layout/card_detail_page_0", ch.srg.srgplayer.tv.R.layout.card_detail_page);
      sKeys.put("layout/card_herostage_swimlane_0", ch.srg.srgplayer.tv.R.layout.card_herostage_swimlane);
      sKeys.put("layout/card_live_swimlane_0", ch.srg.srgplayer.tv.R.layout.card_live_swimlane);
      sKeys.put("layout/card_media_element_0", ch.srg.srgplayer.tv.R.layout.card_media_element);
      sKeys.put("layout/card_media_grid_0", ch.srg.srgplayer.tv.R.layout.card_media_grid);
      sKeys.put("layout/card_media_swimlane_0", ch.srg.srgplayer.tv.R.layout.card_media_swimlane);
      sKeys.put("layout/card_show_element_0", ch.srg.srgplayer.tv.R.layout.card_show_element);
      sKeys.put("layout/card_show_poster_swimlane_0", ch.srg.srgplayer.tv.R.layout.card_show_poster_swimlane);
      sKeys.put("layout/card_show_swimlane_0", ch.srg.srgplayer.tv.R.layout.card_show_swimlane);
      sKeys.put("layout/card_topic_swimlane_0", ch.srg.srgplayer.tv.R.layout.card_topic_swimlane);
      sKeys.put("layout/fragment_media_more_info_0", ch.srg.srgplayer.tv.R.layout.fragment_media_more_info);
      sKeys.put("layout/fragment_support_information_0", ch.srg.srgplayer.tv.R.layout.fragment_support_information);
      sKeys.put("layout/fragment_title_0", ch.srg.srgplayer.tv.R.layout.fragment_title);
      sKeys.put("layout/item_tv_menu_0", ch.srg.srgplayer.tv.R.layout.item_tv_menu);
      sKeys.put("layout/media_details_description_view_0", ch.srg.srgplayer.tv.R.layout.media_details_description_view);
      sKeys.put("layout/row_show_header_0", ch.srg.srgplayer.tv.R.layout.row_show_header);
    }
  }
}
