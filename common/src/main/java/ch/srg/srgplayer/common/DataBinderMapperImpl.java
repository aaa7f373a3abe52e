/*
 * Maps this module's five data-binding layouts to their binding classes and answers the reverse
 * lookups the data-binding runtime asks of a mapper. A layout resource id is first turned into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked against the tag
 * string expected for that layout before the binding is built. An id that is not in the table
 * yields null, so a merged mapper can ask the next mapper in its list. getLayoutId goes the other
 * way, from tag string to layout id, and convertBrIdToString turns a binding variable id into its
 * name.
 */
package ch.srg.srgplayer.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.databinding.FragmentGridTvGuideBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridChannelBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridGapsBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridProgramBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the core's data-binding layouts to their binding classes; others go to the dependencies.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTGRIDTVGUIDE = 1;

  private static final int LAYOUT_ITEMTVGUIDEGRIDCHANNEL = 2;

  private static final int LAYOUT_ITEMTVGUIDEGRIDGAPS = 3;

  private static final int LAYOUT_ITEMTVGUIDEGRIDPROGRAM = 4;

  private static final int LAYOUT_ITEMTVGUIDEGRIDTIME = 5;

  /**
   * Keyed by layout resource id, valued by the local constants above, with room for the five
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.fragment_grid_tv_guide, LAYOUT_FRAGMENTGRIDTVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_channel, LAYOUT_ITEMTVGUIDEGRIDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_gaps, LAYOUT_ITEMTVGUIDEGRIDGAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_program, LAYOUT_ITEMTVGUIDEGRIDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_time, LAYOUT_ITEMTVGUIDEGRIDTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For item_tv_guide_grid_gaps this gives 3; for a layout from another module it gives 0 and
    // the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be set on the inflated root, because it is the only check that the view came
      // from the expected layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGRIDTVGUIDE: {
          // The tag has to match exactly, so a view inflated from another layout with the same
          // resource id is rejected with an IllegalArgumentException rather than bound wrongly.
          if ("layout/fragment_grid_tv_guide_0".equals(tag)) {
            return new FragmentGridTvGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_tv_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDCHANNEL: {
          if ("layout/item_tv_guide_grid_channel_0".equals(tag)) {
            return new ItemTvGuideGridChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDGAPS: {
          if ("layout/item_tv_guide_grid_gaps_0".equals(tag)) {
            return new ItemTvGuideGridGapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_gaps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDPROGRAM: {
          if ("layout/item_tv_guide_grid_program_0".equals(tag)) {
            return new ItemTvGuideGridProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDTIME: {
          if ("layout/item_tv_guide_grid_time_0".equals(tag)) {
            return new ItemTvGuideGridTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_time is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a mapped layout id returns null here once the tag has been
      // found non-null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap holds Integer values, so a missing tag gives null, which is turned into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This mapper's own dependency list holds one mapper, the base adapters' one, so its binding
    // variable names are also known.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Indexed by binding variable id; entry 0, "_all", is the id for every variable at once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "channel");
      sKeys.put(2, "channelSelected");
      sKeys.put(3, "gaps");
      sKeys.put(4, "gridViewModel");
      sKeys.put(5, "itemHandler");
      sKeys.put(6, "programItem");
      sKeys.put(7, "timeline");
      sKeys.put(8, "tvGuideViewModel");
    }
  }

  /**
   * Holds the same five tags the getDataBinder switch accepts, each mapped back to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_grid_tv_guide_0", ch.srg.srgplayer.common.R.layout.fragment_grid_tv_guide);
      sKeys.put("layout/item_tv_guide_grid_channel_0", ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_channel);
      sKeys.put("layout/item_tv_guide_grid_gaps_0", ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_gaps);
      sKeys.put("layout/item_tv_guide_grid_program_0", ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_program);
      sKeys.put("layout/item_tv_guide_grid_time_0", ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_time);
    }
  }
}
