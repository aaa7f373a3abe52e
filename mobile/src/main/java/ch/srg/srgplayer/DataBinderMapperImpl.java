/*
 * Picks the data-binding class for an inflated layout and answers the reverse lookups the data
 * binding library asks a DataBinderMapper for. getDataBinder first turns an R.layout id into a
 * small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag and
 * switches on that internal id, and the exact tag string chooses between a layout's variants, such
 * as the plain, sw600dp, w840dp or sw600dp-land forms. Ids 1 to 50 are matched inline and the rest
 * in internalGetViewDataBinding1. getLayoutId and convertBrIdToString read two lazily built nested
 * tables, and collectDependencies hands back three further mappers.
 */
package ch.srg.srgplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.databinding.ActivityMainBindingImpl;
import ch.srg.srgplayer.databinding.ButtonRelatedContentBindingImpl;
import ch.srg.srgplayer.databinding.FragmentAudioHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentFeatureListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentGeneralInformationBindingImpl;
import ch.srg.srgplayer.databinding.FragmentListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBindingImpl;
import ch.srg.srgplayer.databinding.FragmentListWithAppbarBindingImpl;
import ch.srg.srgplayer.databinding.FragmentLiveMetaDataBindingImpl;
import ch.srg.srgplayer.databinding.FragmentMediaByDateBindingImpl;
import ch.srg.srgplayer.databinding.FragmentNoMetaDataBindingImpl;
import ch.srg.srgplayer.databinding.FragmentOnDemandMetaDataBindingImpl;
import ch.srg.srgplayer.databinding.FragmentOnboardingBindingImpl;
import ch.srg.srgplayer.databinding.FragmentOnboardingPageBindingImpl;
import ch.srg.srgplayer.databinding.FragmentPlayerOverlayBindingImpl;
import ch.srg.srgplayer.databinding.FragmentProgramDescriptionBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchInListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchSettingsBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSettingsHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShareChoiceDialogBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowAccessBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowAccessHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowDetailBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowTeaserOverviewBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowTeaserOverviewBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.FragmentStyleMediaListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTvGuideHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTvGuideHomeBindingW840dpImpl;
import ch.srg.srgplayer.databinding.FragmentTvGuideListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTvProgramListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentUserNotificationListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentUserProfileHomeBindingImpl;
import ch.srg.srgplayer.databinding.HeroStageViewBindingImpl;
import ch.srg.srgplayer.databinding.ItemDownloadBindingImpl;
import ch.srg.srgplayer.databinding.ItemDownloadBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemDownloadStatusBindingImpl;
import ch.srg.srgplayer.databinding.ItemFavoriteBindingImpl;
import ch.srg.srgplayer.databinding.ItemLiveBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaElementBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemMediaListEditableBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListEditableBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemMediaListHorizontalBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListVerticalBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListVerticalBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemOnboardingBindingImpl;
import ch.srg.srgplayer.databinding.ItemProfileBindingImpl;
import ch.srg.srgplayer.databinding.ItemProfileHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ItemProfileNotificationsBindingImpl;
import ch.srg.srgplayer.databinding.ItemProgramBindingImpl;
import ch.srg.srgplayer.databinding.ItemSearchHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ItemSearchResultShowListBindingImpl;
import ch.srg.srgplayer.databinding.ItemSectionDescriptionBindingImpl;
import ch.srg.srgplayer.databinding.ItemShowBindingImpl;
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemSongBindingImpl;
import ch.srg.srgplayer.databinding.ItemTopicBindingImpl;
import ch.srg.srgplayer.databinding.ItemTvGuideListChannelSelectorBindingImpl;
import ch.srg.srgplayer.databinding.ItemTvListProgramBindingImpl;
import ch.srg.srgplayer.databinding.ItemUserNotificationBindingImpl;
import ch.srg.srgplayer.databinding.LayoutDefaultAppBarBindingImpl;
import ch.srg.srgplayer.databinding.LayoutProgramAndSongListBindingImpl;
import ch.srg.srgplayer.databinding.LayoutProgramAndSongListBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.PacHeroStageBindingImpl;
import ch.srg.srgplayer.databinding.PacItemHeroStageBindingImpl;
import ch.srg.srgplayer.databinding.PacListBindingImpl;
import ch.srg.srgplayer.databinding.PacListBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.PacLiveBindingImpl;
import ch.srg.srgplayer.databinding.PacMediaElementBindingImpl;
import ch.srg.srgplayer.databinding.PacMediaElementBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.PacShowAccessHomeBindingImpl;
import ch.srg.srgplayer.databinding.PacShowAccessSearchBindingImpl;
import ch.srg.srgplayer.databinding.PacShowElementBindingImpl;
import ch.srg.srgplayer.databinding.PacShowElementBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ProgramDetailActionsBindingImpl;
import ch.srg.srgplayer.databinding.ProgramDetailActionsBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ShowHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ShowHeaderBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ShowHeaderBindingSw600dpLandImpl;
import ch.srg.srgplayer.databinding.ShowMetadataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, only static tables filled once at class initialization, so every
 * instance gives the same answers and holds no state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 71 with no gaps and no repeats. 0 is never assigned because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BUTTONRELATEDCONTENT = 2;

  /**
   * The numbers follow the sorted layout file names, so activity_main is 1, button_related_content
   * is 2 and fragment_audio_home is 3. The declarations below follow the constant names instead,
   * which is why the two orders differ in one place.
   */
  private static final int LAYOUT_FRAGMENTAUDIOHOME = 3;

  private static final int LAYOUT_FRAGMENTFEATURELIST = 4;

  private static final int LAYOUT_FRAGMENTGENERALINFORMATION = 5;

  /**
   * fragment_list, fragment_list_with_appbar and fragment_list_with_appbar_and_lateral_margin each
   * get their own id (6, 7 and 8). Each is a separate R.layout resource and is not a variant of
   * another.
   */
  private static final int LAYOUT_FRAGMENTLIST = 6;

  private static final int LAYOUT_FRAGMENTLISTWITHAPPBAR = 7;

  private static final int LAYOUT_FRAGMENTLISTWITHAPPBARANDLATERALMARGIN = 8;

  private static final int LAYOUT_FRAGMENTLIVEMETADATA = 9;

  private static final int LAYOUT_FRAGMENTMEDIABYDATE = 10;

  private static final int LAYOUT_FRAGMENTNOMETADATA = 11;

  /**
   * Valued 13 although it is declared before the constant valued 12. In file-name order
   * "fragment_on_demand_meta_data" comes first, because '_' sorts before 'b'.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 13;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 14;

  /**
   * Declared after ONBOARDINGPAGE but valued 12, which puts it between FRAGMENTNOMETADATA (11) and
   * FRAGMENTONBOARDING (13). Only uniqueness matters, since every case label below uses the
   * constant and not the literal number.
   */
  private static final int LAYOUT_FRAGMENTONDEMANDMETADATA = 12;

  private static final int LAYOUT_FRAGMENTPLAYEROVERLAY = 15;

  private static final int LAYOUT_FRAGMENTPROGRAMDESCRIPTION = 16;

  private static final int LAYOUT_FRAGMENTSEARCH = 17;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 18;

  private static final int LAYOUT_FRAGMENTSEARCHINLIST = 19;

  private static final int LAYOUT_FRAGMENTSEARCHSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTSETTINGSHOME = 21;

  private static final int LAYOUT_FRAGMENTSHARECHOICEDIALOG = 22;

  private static final int LAYOUT_FRAGMENTSHOWACCESS = 23;

  private static final int LAYOUT_FRAGMENTSHOWACCESSHOME = 24;

  private static final int LAYOUT_FRAGMENTSHOWDETAIL = 25;

  private static final int LAYOUT_FRAGMENTSHOWLIST = 26;

  /**
   * fragment_show_teaser_overview has two tagged variants, plain and sw600dp, but it needs just
   * this one internal id because both variants share one R.layout id.
   */
  private static final int LAYOUT_FRAGMENTSHOWTEASEROVERVIEW = 27;

  private static final int LAYOUT_FRAGMENTSTYLEMEDIALIST = 28;

  /**
   * One id covers both the plain and the w840dp form of fragment_tv_guide_home; the tag decides
   * which binding class is built.
   */
  private static final int LAYOUT_FRAGMENTTVGUIDEHOME = 29;

  private static final int LAYOUT_FRAGMENTTVGUIDELIST = 30;

  private static final int LAYOUT_FRAGMENTTVPROGRAMLIST = 31;

  private static final int LAYOUT_FRAGMENTUSERNOTIFICATIONLIST = 32;

  private static final int LAYOUT_FRAGMENTUSERPROFILEHOME = 33;

  /**
   * The only layout that is also accepted by the View[] overload of getDataBinder, where one
   * binding can wrap several root views.
   */
  private static final int LAYOUT_HEROSTAGEVIEW = 34;

  /**
   * item_download shares this id between its plain and sw600dp variants.
   */
  private static final int LAYOUT_ITEMDOWNLOAD = 35;

  private static final int LAYOUT_ITEMDOWNLOADSTATUS = 36;

  private static final int LAYOUT_ITEMFAVORITE = 37;

  private static final int LAYOUT_ITEMLIVE = 38;

  private static final int LAYOUT_ITEMMEDIAELEMENT = 39;

  /**
   * The adaptive, editable and vertical media list items (40, 41 and 43) each have an sw600dp
   * variant. The horizontal one (42) has only the plain form.
   */
  private static final int LAYOUT_ITEMMEDIALISTADAPTIVE = 40;

  private static final int LAYOUT_ITEMMEDIALISTEDITABLE = 41;

  private static final int LAYOUT_ITEMMEDIALISTHORIZONTAL = 42;

  private static final int LAYOUT_ITEMMEDIALISTVERTICAL = 43;

  private static final int LAYOUT_ITEMONBOARDING = 44;

  private static final int LAYOUT_ITEMPROFILE = 45;

  private static final int LAYOUT_ITEMPROFILEHEADER = 46;

  private static final int LAYOUT_ITEMPROFILENOTIFICATIONS = 47;

  private static final int LAYOUT_ITEMPROGRAM = 48;

  private static final int LAYOUT_ITEMSEARCHHEADER = 49;

  /**
   * The highest internal id handled by the first switch in getDataBinder. Every id above it
   * reaches internalGetViewDataBinding1 through the default branch.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTSHOWLIST = 50;

  /**
   * The first id handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSECTIONDESCRIPTION = 51;

  private static final int LAYOUT_ITEMSHOW = 52;

  private static final int LAYOUT_ITEMSHOWTEASERHEADER = 53;

  private static final int LAYOUT_ITEMSONG = 54;

  private static final int LAYOUT_ITEMTOPIC = 55;

  private static final int LAYOUT_ITEMTVGUIDELISTCHANNELSELECTOR = 56;

  private static final int LAYOUT_ITEMTVLISTPROGRAM = 57;

  private static final int LAYOUT_ITEMUSERNOTIFICATION = 58;

  private static final int LAYOUT_LAYOUTDEFAULTAPPBAR = 59;

  /**
   * layout_program_and_song_list has a plain and an sw600dp variant under this single id.
   */
  private static final int LAYOUT_LAYOUTPROGRAMANDSONGLIST = 60;

  private static final int LAYOUT_PACHEROSTAGE = 61;

  private static final int LAYOUT_PACITEMHEROSTAGE = 62;

  /**
   * The pac_list, pac_media_element and pac_show_element layouts (63, 65 and 68) each come in a
   * plain and an sw600dp form.
   */
  private static final int LAYOUT_PACLIST = 63;

  private static final int LAYOUT_PACLIVE = 64;

  private static final int LAYOUT_PACMEDIAELEMENT = 65;

  private static final int LAYOUT_PACSHOWACCESSHOME = 66;

  private static final int LAYOUT_PACSHOWACCESSSEARCH = 67;

  private static final int LAYOUT_PACSHOWELEMENT = 68;

  private static final int LAYOUT_PROGRAMDETAILACTIONS = 69;

  /**
   * show_header is the only layout with three variants: plain, sw600dp and sw600dp-land.
   */
  private static final int LAYOUT_SHOWHEADER = 70;

  /**
   * The highest internal id. It is the 71st entry, matching the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_SHOWMETADATA = 71;

  /**
   * Keys are R.layout ids and values are the internal ids above. There is one entry per layout,
   * not per variant, because qualified variants share their layout's R.layout id. The capacity of
   * 71 matches the 71 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Filled in a static initializer, so the table is complete before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_related_content, LAYOUT_BUTTONRELATEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_home, LAYOUT_FRAGMENTAUDIOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_list, LAYOUT_FRAGMENTFEATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_information, LAYOUT_FRAGMENTGENERALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_with_appbar, LAYOUT_FRAGMENTLISTWITHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_with_appbar_and_lateral_margin, LAYOUT_FRAGMENTLISTWITHAPPBARANDLATERALMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_meta_data, LAYOUT_FRAGMENTLIVEMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_by_date, LAYOUT_FRAGMENTMEDIABYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_meta_data, LAYOUT_FRAGMENTNOMETADATA);
    // This put is where the out-of-declaration-order value 12 enters the table. The key order here
    // follows the layout names, not the numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_demand_meta_data, LAYOUT_FRAGMENTONDEMANDMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_overlay, LAYOUT_FRAGMENTPLAYEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_description, LAYOUT_FRAGMENTPROGRAMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_home, LAYOUT_FRAGMENTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_in_list, LAYOUT_FRAGMENTSEARCHINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_settings, LAYOUT_FRAGMENTSEARCHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_home, LAYOUT_FRAGMENTSETTINGSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_choice_dialog, LAYOUT_FRAGMENTSHARECHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_access, LAYOUT_FRAGMENTSHOWACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_access_home, LAYOUT_FRAGMENTSHOWACCESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_detail, LAYOUT_FRAGMENTSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_list, LAYOUT_FRAGMENTSHOWLIST);
    // A single put covers both fragment_show_teaser_overview variants. The sw600dp or plain choice
    // is made later from the tag, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_teaser_overview, LAYOUT_FRAGMENTSHOWTEASEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_media_list, LAYOUT_FRAGMENTSTYLEMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_guide_home, LAYOUT_FRAGMENTTVGUIDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_guide_list, LAYOUT_FRAGMENTTVGUIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_program_list, LAYOUT_FRAGMENTTVPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_notification_list, LAYOUT_FRAGMENTUSERNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_home, LAYOUT_FRAGMENTUSERPROFILEHOME);
    // hero_stage_view maps to 34. That is the only id the View[] overload of getDataBinder
    // recognises.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hero_stage_view, LAYOUT_HEROSTAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_status, LAYOUT_ITEMDOWNLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_element, LAYOUT_ITEMMEDIAELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list_adaptive, LAYOUT_ITEMMEDIALISTADAPTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list_editable, LAYOUT_ITEMMEDIALISTEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list_horizontal, LAYOUT_ITEMMEDIALISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list_vertical, LAYOUT_ITEMMEDIALISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_header, LAYOUT_ITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_notifications, LAYOUT_ITEMPROFILENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program, LAYOUT_ITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_show_list, LAYOUT_ITEMSEARCHRESULTSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_description, LAYOUT_ITEMSECTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show, LAYOUT_ITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_teaser_header, LAYOUT_ITEMSHOWTEASERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_guide_list_channel_selector, LAYOUT_ITEMTVGUIDELISTCHANNELSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_list_program, LAYOUT_ITEMTVLISTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_notification, LAYOUT_ITEMUSERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_app_bar, LAYOUT_LAYOUTDEFAULTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_program_and_song_list, LAYOUT_LAYOUTPROGRAMANDSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_hero_stage, LAYOUT_PACHEROSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_item_hero_stage, LAYOUT_PACITEMHEROSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_list, LAYOUT_PACLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_live, LAYOUT_PACLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_media_element, LAYOUT_PACMEDIAELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_show_access_home, LAYOUT_PACSHOWACCESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_show_access_search, LAYOUT_PACSHOWACCESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_show_element, LAYOUT_PACSHOWELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_detail_actions, LAYOUT_PROGRAMDETAILACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_header, LAYOUT_SHOWHEADER);
    // The last of 71 puts. A new data-binding layout needs a put here, a constant above, a case in
    // one of the switches and a tag key in InnerLayoutIdLookup, or it will not bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_metadata, LAYOUT_SHOWMETADATA);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it either returns a new binding instance or
   * throws; it never returns null in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key. For example, a layout id that belongs to one
    // of the mappers listed in collectDependencies is not in this table, gives 0, skips the block
    // and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this mapper. From here on the method never
    // falls back to null: it returns a binding or throws.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown layout with no tag still
      // just gets null instead of an exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant, so it fails at once
      // with a RuntimeException rather than the IllegalArgumentException the cases use.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string with the tag as argument. A tag that is not
      // a String therefore fails every comparison and ends in that case's
      // IllegalArgumentException, not a ClassCastException.
      switch(localizedLayoutId) {
        // The tag must be exactly "layout/activity_main_0". Any other value, including a tag meant
        // for a different layout, is rejected with the received tag in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONRELATEDCONTENT: {
          if ("layout/button_related_content_0".equals(tag)) {
            return new ButtonRelatedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_related_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOHOME: {
          if ("layout/fragment_audio_home_0".equals(tag)) {
            return new FragmentAudioHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATURELIST: {
          if ("layout/fragment_feature_list_0".equals(tag)) {
            return new FragmentFeatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALINFORMATION: {
          if ("layout/fragment_general_information_0".equals(tag)) {
            return new FragmentGeneralInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTWITHAPPBAR: {
          if ("layout/fragment_list_with_appbar_0".equals(tag)) {
            return new FragmentListWithAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_with_appbar is invalid. Received: " + tag);
        }
        // The longest layout name in this switch. The tag must match in full, since equals does no
        // prefix matching against the shorter fragment_list names above.
        case  LAYOUT_FRAGMENTLISTWITHAPPBARANDLATERALMARGIN: {
          if ("layout/fragment_list_with_appbar_and_lateral_margin_0".equals(tag)) {
            return new FragmentListWithAppbarAndLateralMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_with_appbar_and_lateral_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEMETADATA: {
          if ("layout/fragment_live_meta_data_0".equals(tag)) {
            return new FragmentLiveMetaDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_meta_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIABYDATE: {
          if ("layout/fragment_media_by_date_0".equals(tag)) {
            return new FragmentMediaByDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_by_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOMETADATA: {
          if ("layout/fragment_no_meta_data_0".equals(tag)) {
            return new FragmentNoMetaDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_meta_data is invalid. Received: " + tag);
        }
        // Case order in a switch has no effect; this case sits after FRAGMENTNOMETADATA by value
        // but is reached directly through its label 12.
        case  LAYOUT_FRAGMENTONDEMANDMETADATA: {
          if ("layout/fragment_on_demand_meta_data_0".equals(tag)) {
            return new FragmentOnDemandMetaDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_demand_meta_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
          if ("layout/fragment_onboarding_page_0".equals(tag)) {
            return new FragmentOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYEROVERLAY: {
          if ("layout/fragment_player_overlay_0".equals(tag)) {
            return new FragmentPlayerOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDESCRIPTION: {
          if ("layout/fragment_program_description_0".equals(tag)) {
            return new FragmentProgramDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHOME: {
          if ("layout/fragment_search_home_0".equals(tag)) {
            return new FragmentSearchHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHINLIST: {
          if ("layout/fragment_search_in_list_0".equals(tag)) {
            return new FragmentSearchInListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_in_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSETTINGS: {
          if ("layout/fragment_search_settings_0".equals(tag)) {
            return new FragmentSearchSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHOME: {
          if ("layout/fragment_settings_home_0".equals(tag)) {
            return new FragmentSettingsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARECHOICEDIALOG: {
          if ("layout/fragment_share_choice_dialog_0".equals(tag)) {
            return new FragmentShareChoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWACCESS: {
          if ("layout/fragment_show_access_0".equals(tag)) {
            return new FragmentShowAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_access is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWACCESSHOME: {
          if ("layout/fragment_show_access_home_0".equals(tag)) {
            return new FragmentShowAccessHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_access_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWDETAIL: {
          if ("layout/fragment_show_detail_0".equals(tag)) {
            return new FragmentShowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWLIST: {
          if ("layout/fragment_show_list_0".equals(tag)) {
            return new FragmentShowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_list is invalid. Received: " + tag);
        }
        // Two variants are possible here. The tag "layout-sw600dp/fragment_show_teaser_overview_0"
        // gives the Sw600dp class, and "layout/fragment_show_teaser_overview_0" gives the plain
        // one.
        case  LAYOUT_FRAGMENTSHOWTEASEROVERVIEW: {
          // The two checks test for exact equality with distinct strings, so checking sw600dp
          // first or second does not change which class is built.
          if ("layout-sw600dp/fragment_show_teaser_overview_0".equals(tag)) {
            return new FragmentShowTeaserOverviewBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_show_teaser_overview_0".equals(tag)) {
            return new FragmentShowTeaserOverviewBindingImpl(component, view);
          }
          // Reached only when the tag matches neither variant string, for example a tag from a
          // different layout placed on this root.
          throw new IllegalArgumentException("The tag for fragment_show_teaser_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEMEDIALIST: {
          if ("layout/fragment_style_media_list_0".equals(tag)) {
            return new FragmentStyleMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_media_list is invalid. Received: " + tag);
        }
        // The plain variant is checked first and w840dp second. The tag
        // "layout-w840dp/fragment_tv_guide_home_0" fails the first equals and builds
        // FragmentTvGuideHomeBindingW840dpImpl.
        case  LAYOUT_FRAGMENTTVGUIDEHOME: {
          if ("layout/fragment_tv_guide_home_0".equals(tag)) {
            return new FragmentTvGuideHomeBindingImpl(component, view);
          }
          if ("layout-w840dp/fragment_tv_guide_home_0".equals(tag)) {
            return new FragmentTvGuideHomeBindingW840dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_guide_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVGUIDELIST: {
          if ("layout/fragment_tv_guide_list_0".equals(tag)) {
            return new FragmentTvGuideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_guide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVPROGRAMLIST: {
          if ("layout/fragment_tv_program_list_0".equals(tag)) {
            return new FragmentTvProgramListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_program_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERNOTIFICATIONLIST: {
          if ("layout/fragment_user_notification_list_0".equals(tag)) {
            return new FragmentUserNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILEHOME: {
          if ("layout/fragment_user_profile_home_0".equals(tag)) {
            return new FragmentUserProfileHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile_home is invalid. Received: " + tag);
        }
        // HeroStageViewBindingImpl is given its view wrapped in a one-element array, the same
        // constructor shape the View[] overload uses with all its roots.
        case  LAYOUT_HEROSTAGEVIEW: {
          if ("layout/hero_stage_view_0".equals(tag)) {
            // The new View[]{view} wrapper lets one constructor serve both the single-view and the
            // multi-view paths.
            return new HeroStageViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for hero_stage_view is invalid. Received: " + tag);
        }
        // item_download has an sw600dp and a plain variant, both under internal id 35. The tag
        // "layout-sw600dp/item_download_0" builds ItemDownloadBindingSw600dpImpl.
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout-sw600dp/item_download_0".equals(tag)) {
            return new ItemDownloadBindingSw600dpImpl(component, view);
          }
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADSTATUS: {
          if ("layout/item_download_status_0".equals(tag)) {
            return new ItemDownloadStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVE: {
          if ("layout/item_live_0".equals(tag)) {
            return new ItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAELEMENT: {
          if ("layout/item_media_element_0".equals(tag)) {
            return new ItemMediaElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_element is invalid. Received: " + tag);
        }
        // Two variants again, tested by exact tag match. "layout/item_media_list_adaptive_0" skips
        // the sw600dp check and builds the plain ItemMediaListAdaptiveBindingImpl.
        case  LAYOUT_ITEMMEDIALISTADAPTIVE: {
          if ("layout-sw600dp/item_media_list_adaptive_0".equals(tag)) {
            return new ItemMediaListAdaptiveBindingSw600dpImpl(component, view);
          }
          if ("layout/item_media_list_adaptive_0".equals(tag)) {
            return new ItemMediaListAdaptiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list_adaptive is invalid. Received: " + tag);
        }
        // The editable media list item follows the same two-variant pattern: the sw600dp tag gives
        // the Sw600dp class and the plain tag gives the default one.
        case  LAYOUT_ITEMMEDIALISTEDITABLE: {
          if ("layout-sw600dp/item_media_list_editable_0".equals(tag)) {
            return new ItemMediaListEditableBindingSw600dpImpl(component, view);
          }
          if ("layout/item_media_list_editable_0".equals(tag)) {
            return new ItemMediaListEditableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list_editable is invalid. Received: " + tag);
        }
        // The horizontal media list item has no sw600dp variant, so an sw600dp tag for it would
        // throw below.
        case  LAYOUT_ITEMMEDIALISTHORIZONTAL: {
          if ("layout/item_media_list_horizontal_0".equals(tag)) {
            return new ItemMediaListHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list_horizontal is invalid. Received: " + tag);
        }
        // The vertical media list item has the sw600dp and plain variants, tried in that order.
        case  LAYOUT_ITEMMEDIALISTVERTICAL: {
          if ("layout-sw600dp/item_media_list_vertical_0".equals(tag)) {
            return new ItemMediaListVerticalBindingSw600dpImpl(component, view);
          }
          if ("layout/item_media_list_vertical_0".equals(tag)) {
            return new ItemMediaListVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_onboarding_0".equals(tag)) {
            return new ItemOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEHEADER: {
          if ("layout/item_profile_header_0".equals(tag)) {
            return new ItemProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILENOTIFICATIONS: {
          if ("layout/item_profile_notifications_0".equals(tag)) {
            return new ItemProfileNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAM: {
          if ("layout/item_program_0".equals(tag)) {
            return new ItemProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHEADER: {
          if ("layout/item_search_header_0".equals(tag)) {
            return new ItemSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
        }
        // The last case of the first switch (internal id 50). Any id without a case here, which in
        // this table means 51 to 71, falls to default.
        case  LAYOUT_ITEMSEARCHRESULTSHOWLIST: {
          if ("layout/item_search_result_show_list_0".equals(tag)) {
            return new ItemSearchResultShowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_show_list is invalid. Received: " + tag);
        }
        // The tag has already been checked for null above, so the second method does not check it
        // again.
        default:
          // Layouts 51 and above are resolved in a second lookup
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup gave 0, meaning this layout id does not belong to this mapper.
    return null;
  }

  /**
   * Second half of the single-view dispatch. It is private and called only from getDataBinder's
   * default branch, with a positive internal id and a non-null tag.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Same pattern as the first switch: exact tag match per variant, an IllegalArgumentException
    // on mismatch, and the returned binding wrapping the passed view.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSECTIONDESCRIPTION: {
        if ("layout/item_section_description_0".equals(tag)) {
          return new ItemSectionDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOW: {
        if ("layout/item_show_0".equals(tag)) {
          return new ItemShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show is invalid. Received: " + tag);
      }
      // item_show_teaser_header has sw600dp and plain variants, both under internal id 53.
      case  LAYOUT_ITEMSHOWTEASERHEADER: {
        if ("layout-sw600dp/item_show_teaser_header_0".equals(tag)) {
          return new ItemShowTeaserHeaderBindingSw600dpImpl(component, view);
        }
        if ("layout/item_show_teaser_header_0".equals(tag)) {
          return new ItemShowTeaserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_teaser_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONG: {
        if ("layout/item_song_0".equals(tag)) {
          return new ItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVGUIDELISTCHANNELSELECTOR: {
        if ("layout/item_tv_guide_list_channel_selector_0".equals(tag)) {
          return new ItemTvGuideListChannelSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_guide_list_channel_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVLISTPROGRAM: {
        if ("layout/item_tv_list_program_0".equals(tag)) {
          return new ItemTvListProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_list_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERNOTIFICATION: {
        if ("layout/item_user_notification_0".equals(tag)) {
          return new ItemUserNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEFAULTAPPBAR: {
        if ("layout/layout_default_app_bar_0".equals(tag)) {
          return new LayoutDefaultAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_default_app_bar is invalid. Received: " + tag);
      }
      // Here the plain variant is checked before sw600dp. The tag
      // "layout-sw600dp/layout_program_and_song_list_0" fails the first equals and builds the
      // Sw600dp class.
      case  LAYOUT_LAYOUTPROGRAMANDSONGLIST: {
        if ("layout/layout_program_and_song_list_0".equals(tag)) {
          return new LayoutProgramAndSongListBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_program_and_song_list_0".equals(tag)) {
          return new LayoutProgramAndSongListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_program_and_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PACHEROSTAGE: {
        if ("layout/pac_hero_stage_0".equals(tag)) {
          return new PacHeroStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_hero_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_PACITEMHEROSTAGE: {
        if ("layout/pac_item_hero_stage_0".equals(tag)) {
          return new PacItemHeroStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_item_hero_stage is invalid. Received: " + tag);
      }
      // pac_list follows the same two-variant pattern, with the plain tag tried first.
      case  LAYOUT_PACLIST: {
        if ("layout/pac_list_0".equals(tag)) {
          return new PacListBindingImpl(component, view);
        }
        if ("layout-sw600dp/pac_list_0".equals(tag)) {
          return new PacListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PACLIVE: {
        if ("layout/pac_live_0".equals(tag)) {
          return new PacLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_live is invalid. Received: " + tag);
      }
      // pac_media_element: plain first, then sw600dp, and each string maps to its own binding
      // class.
      case  LAYOUT_PACMEDIAELEMENT: {
        if ("layout/pac_media_element_0".equals(tag)) {
          return new PacMediaElementBindingImpl(component, view);
        }
        if ("layout-sw600dp/pac_media_element_0".equals(tag)) {
          return new PacMediaElementBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_media_element is invalid. Received: " + tag);
      }
      case  LAYOUT_PACSHOWACCESSHOME: {
        if ("layout/pac_show_access_home_0".equals(tag)) {
          return new PacShowAccessHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_show_access_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PACSHOWACCESSSEARCH: {
        if ("layout/pac_show_access_search_0".equals(tag)) {
          return new PacShowAccessSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_show_access_search is invalid. Received: " + tag);
      }
      // pac_show_element checks sw600dp first. The order only affects how many comparisons run,
      // not the result.
      case  LAYOUT_PACSHOWELEMENT: {
        if ("layout-sw600dp/pac_show_element_0".equals(tag)) {
          return new PacShowElementBindingSw600dpImpl(component, view);
        }
        if ("layout/pac_show_element_0".equals(tag)) {
          return new PacShowElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_show_element is invalid. Received: " + tag);
      }
      // program_detail_actions: the plain tag gives ProgramDetailActionsBindingImpl and the
      // sw600dp tag gives the Sw600dp class.
      case  LAYOUT_PROGRAMDETAILACTIONS: {
        if ("layout/program_detail_actions_0".equals(tag)) {
          return new ProgramDetailActionsBindingImpl(component, view);
        }
        if ("layout-sw600dp/program_detail_actions_0".equals(tag)) {
          return new ProgramDetailActionsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_actions is invalid. Received: " + tag);
      }
      // Three variants share internal id 70. The tag "layout-sw600dp-land/show_header_0" is not
      // equal to "layout-sw600dp/show_header_0", so it passes the first two checks and builds
      // ShowHeaderBindingSw600dpLandImpl.
      case  LAYOUT_SHOWHEADER: {
        if ("layout-sw600dp/show_header_0".equals(tag)) {
          return new ShowHeaderBindingSw600dpImpl(component, view);
        }
        if ("layout/show_header_0".equals(tag)) {
          return new ShowHeaderBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/show_header_0".equals(tag)) {
          return new ShowHeaderBindingSw600dpLandImpl(component, view);
        }
        // Any tag other than the three show_header strings ends here.
        throw new IllegalArgumentException("The tag for show_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWMETADATA: {
        if ("layout/show_metadata_0".equals(tag)) {
          return new ShowMetadataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_metadata is invalid. Received: " + tag);
      }
    }
    // Every value the lookup table holds has a case in one of the two switches. This line is
    // therefore reached only if an internal id is added to the table without a matching case.
    return null;
  }

  /**
   * Builds a binding from several root views. Of all the layouts in the table, only
   * hero_stage_view is accepted here; every other known layout falls through the switch and
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal-id lookup as the single-view overload; an unknown layout id
    // gives 0 and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read and compared. The tags of the other views in the
      // array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The tag must equal "layout/hero_stage_view_0", the same string the single-view overload
        // accepts for this layout.
        case  LAYOUT_HEROSTAGEVIEW: {
          if ("layout/hero_stage_view_0".equals(tag)) {
            // The whole array is passed through, so the binding can reach every root view and not
            // just the first.
            return new HeroStageViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_stage_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id and for any known layout other than hero_stage_view.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it turns a root tag string into its R.layout
   * id. Every variant tag of a layout gives the same id, so "layout-sw600dp/item_download_0" and
   * "layout/item_download_0" both return R.layout.item_download.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown tag, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary below checks for that before
    // unboxing, which keeps an unknown tag from throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id back to its name, for example 0 to "_all" or 64 to "userProfile".
   * An id outside 0 to 64 returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new mapper instances on each call. The capacity of 3 matches the
   * three adds: the base-adapters mapper from the data binding library and the mappers from the
   * common and common.remote packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each mapper in this list answers for its own layouts and ids. This class's getDataBinder
    // returns null for layout ids it does not hold.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ch.srg.srgplayer.common.DataBinderMapperImpl());
    result.add(new ch.srg.srgplayer.common.remote.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Java initializes it only on first access, and in this class only
   * convertBrIdToString touches it, so the name table is built only when a name is first
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * There are 65 entries with keys 0 to 64 and no gaps, matching the capacity. SparseArray keeps
     * its keys sorted and uses binary search for get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Id 0 is reserved for the name "_all"; the named variables start at 1 and run in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "addShowTitle");
      sKeys.put(3, "aggregations");
      sKeys.put(4, "channel");
      sKeys.put(5, "channelData");
      sKeys.put(6, "channelSelected");
      sKeys.put(7, "clickHandler");
      sKeys.put(8, "contentDescription");
      sKeys.put(9, "contentDescriptionEditMode");
      sKeys.put(10, "downloadProgress");
      sKeys.put(11, "downloadStatus");
      sKeys.put(12, "downloadStatuses");
      sKeys.put(13, "editModeEnable");
      sKeys.put(14, "favoriteActionHandler");
      sKeys.put(15, "favoriteEntry");
      sKeys.put(16, "favoriteItemHandler");
      // The keys go up by one in the alphabetical order of the names, so "gaps" at 18 is followed
      // by "gridViewModel" at 19.
      sKeys.put(17, "favoriteNotificationEntry");
      sKeys.put(18, "gaps");
      sKeys.put(19, "gridViewModel");
      sKeys.put(20, "handler");
      sKeys.put(21, "hasOverview");
      sKeys.put(22, "isEmpty");
      sKeys.put(23, "itemData");
      sKeys.put(24, "itemHandler");
      sKeys.put(25, "itemListHandler");
      sKeys.put(26, "liveViewModel");
      sKeys.put(27, "media");
      sKeys.put(28, "mediaDownload");
      sKeys.put(29, "mediaInformation");
      sKeys.put(30, "mediaParams");
      sKeys.put(31, "metaDataViewModel");
      sKeys.put(32, "notification");
      sKeys.put(33, "notificationEnabled");
      sKeys.put(34, "onDemandViewModel");
      sKeys.put(35, "onboardingData");
      sKeys.put(36, "onboardingViewModel");
      sKeys.put(37, "overlayViewModel");
      sKeys.put(38, "pacSection");
      sKeys.put(39, "program");
      sKeys.put(40, "programHandler");
      sKeys.put(41, "programItem");
      sKeys.put(42, "programListViewModel");
      sKeys.put(43, "radioAvailable");
      sKeys.put(44, "radioChannel");
      sKeys.put(45, "relatedContent");
      sKeys.put(46, "searchResultViewModel");
      sKeys.put(47, "section");
      sKeys.put(48, "sectionDescription");
      sKeys.put(49, "selectableViewModel");
      sKeys.put(50, "show");
      sKeys.put(51, "showButtonTitle");
      sKeys.put(52, "showViewModel");
      sKeys.put(53, "song");
      sKeys.put(54, "spaceLeft");
      sKeys.put(55, "spaceUsed");
      sKeys.put(56, "status");
      sKeys.put(57, "statusMessage");
      sKeys.put(58, "timeline");
      sKeys.put(59, "topic");
      sKeys.put(60, "topicButtonTitle");
      sKeys.put(61, "tvGuideEnabled");
      sKeys.put(62, "tvGuideViewModel");
      sKeys.put(63, "userPosterShowImage");
      // The last entry, 64. Adding a variable name means placing it and renumbering so that the
      // ids stay contiguous.
      sKeys.put(64, "userProfile");
    }
  }

  /**
   * A second lazily built holder, read only by getLayoutId. It has one key per tagged variant
   * rather than one per layout, which gives 85 entries: 71 layouts plus 14 extra variant tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys need a HashMap instead of the int-keyed SparseArray used for the
     * binding-variable names.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key is exactly the tag string a getDataBinder case compares against. Renaming one
      // without the other makes getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/button_related_content_0", R.layout.button_related_content);
      sKeys.put("layout/fragment_audio_home_0", R.layout.fragment_audio_home);
      sKeys.put("layout/fragment_feature_list_0", R.layout.fragment_feature_list);
      sKeys.put("layout/fragment_general_information_0", R.layout.fragment_general_information);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_list_with_appbar_0", R.layout.fragment_list_with_appbar);
      sKeys.put("layout/fragment_list_with_appbar_and_lateral_margin_0", R.layout.fragment_list_with_appbar_and_lateral_margin);
      sKeys.put("layout/fragment_live_meta_data_0", R.layout.fragment_live_meta_data);
      sKeys.put("layout/fragment_media_by_date_0", R.layout.fragment_media_by_date);
      sKeys.put("layout/fragment_no_meta_data_0", R.layout.fragment_no_meta_data);
      sKeys.put("layout/fragment_on_demand_meta_data_0", R.layout.fragment_on_demand_meta_data);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_player_overlay_0", R.layout.fragment_player_overlay);
      sKeys.put("layout/fragment_program_description_0", R.layout.fragment_program_description);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_home_0", R.layout.fragment_search_home);
      sKeys.put("layout/fragment_search_in_list_0", R.layout.fragment_search_in_list);
      sKeys.put("layout/fragment_search_settings_0", R.layout.fragment_search_settings);
      sKeys.put("layout/fragment_settings_home_0", R.layout.fragment_settings_home);
      sKeys.put("layout/fragment_share_choice_dialog_0", R.layout.fragment_share_choice_dialog);
      sKeys.put("layout/fragment_show_access_0", R.layout.fragment_show_access);
      sKeys.put("layout/fragment_show_access_home_0", R.layout.fragment_show_access_home);
      sKeys.put("layout/fragment_show_detail_0", R.layout.fragment_show_detail);
      sKeys.put("layout/fragment_show_list_0", R.layout.fragment_show_list);
      // The first of the layouts with two keys. The sw600dp and plain tags both map to
      // R.layout.fragment_show_teaser_overview.
      sKeys.put("layout-sw600dp/fragment_show_teaser_overview_0", R.layout.fragment_show_teaser_overview);
      sKeys.put("layout/fragment_show_teaser_overview_0", R.layout.fragment_show_teaser_overview);
      sKeys.put("layout/fragment_style_media_list_0", R.layout.fragment_style_media_list);
      sKeys.put("layout/fragment_tv_guide_home_0", R.layout.fragment_tv_guide_home);
      // The w840dp variant of fragment_tv_guide_home is the only key here with that qualifier.
      sKeys.put("layout-w840dp/fragment_tv_guide_home_0", R.layout.fragment_tv_guide_home);
      sKeys.put("layout/fragment_tv_guide_list_0", R.layout.fragment_tv_guide_list);
      sKeys.put("layout/fragment_tv_program_list_0", R.layout.fragment_tv_program_list);
      sKeys.put("layout/fragment_user_notification_list_0", R.layout.fragment_user_notification_list);
      sKeys.put("layout/fragment_user_profile_home_0", R.layout.fragment_user_profile_home);
      // hero_stage_view has a single key although it is the layout getDataBinder accepts as a View
      // array.
      sKeys.put("layout/hero_stage_view_0", R.layout.hero_stage_view);
      // The sw600dp and plain item_download tags both give R.layout.item_download.
      sKeys.put("layout-sw600dp/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_download_status_0", R.layout.item_download_status);
      sKeys.put("layout/item_favorite_0", R.layout.item_favorite);
      sKeys.put("layout/item_live_0", R.layout.item_live);
      sKeys.put("layout/item_media_element_0", R.layout.item_media_element);
      sKeys.put("layout-sw600dp/item_media_list_adaptive_0", R.layout.item_media_list_adaptive);
      sKeys.put("layout/item_media_list_adaptive_0", R.layout.item_media_list_adaptive);
      sKeys.put("layout-sw600dp/item_media_list_editable_0", R.layout.item_media_list_editable);
      sKeys.put("layout/item_media_list_editable_0", R.layout.item_media_list_editable);
      sKeys.put("layout/item_media_list_horizontal_0", R.layout.item_media_list_horizontal);
      sKeys.put("layout-sw600dp/item_media_list_vertical_0", R.layout.item_media_list_vertical);
      sKeys.put("layout/item_media_list_vertical_0", R.layout.item_media_list_vertical);
      sKeys.put("layout/item_onboarding_0", R.layout.item_onboarding);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/item_profile_header_0", R.layout.item_profile_header);
      sKeys.put("layout/item_profile_notifications_0", R.layout.item_profile_notifications);
      sKeys.put("layout/item_program_0", R.layout.item_program);
      sKeys.put("layout/item_search_header_0", R.layout.item_search_header);
      sKeys.put("layout/item_search_result_show_list_0", R.layout.item_search_result_show_list);
      sKeys.put("layout/item_section_description_0", R.layout.item_section_description);
      sKeys.put("layout/item_show_0", R.layout.item_show);
      // item_show_teaser_header has two keys, both mapping to one R.layout id.
      sKeys.put("layout-sw600dp/item_show_teaser_header_0", R.layout.item_show_teaser_header);
      sKeys.put("layout/item_show_teaser_header_0", R.layout.item_show_teaser_header);
      sKeys.put("layout/item_song_0", R.layout.item_song);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_tv_guide_list_channel_selector_0", R.layout.item_tv_guide_list_channel_selector);
      sKeys.put("layout/item_tv_list_program_0", R.layout.item_tv_list_program);
      sKeys.put("layout/item_user_notification_0", R.layout.item_user_notification);
      sKeys.put("layout/layout_default_app_bar_0", R.layout.layout_default_app_bar);
      // layout_program_and_song_list gets its plain key and then its sw600dp key, both with the
      // same id.
      sKeys.put("layout/layout_program_and_song_list_0", R.layout.layout_program_and_song_list);
      sKeys.put("layout-sw600dp/layout_program_and_song_list_0", R.layout.layout_program_and_song_list);
      sKeys.put("layout/pac_hero_stage_0", R.layout.pac_hero_stage);
      sKeys.put("layout/pac_item_hero_stage_0", R.layout.pac_item_hero_stage);
      sKeys.put("layout/pac_list_0", R.layout.pac_list);
      sKeys.put("layout-sw600dp/pac_list_0", R.layout.pac_list);
      sKeys.put("layout/pac_live_0", R.layout.pac_live);
      sKeys.put("layout/pac_media_element_0", R.layout.pac_media_element);
      sKeys.put("layout-sw600dp/pac_media_element_0", R.layout.pac_media_element);
      sKeys.put("layout/pac_show_access_home_0", R.layout.pac_show_access_home);
      sKeys.put("layout/pac_show_access_search_0", R.layout.pac_show_access_search);
      sKeys.put("layout-sw600dp/pac_show_element_0", R.layout.pac_show_element);
      sKeys.put("layout/pac_show_element_0", R.layout.pac_show_element);
      // program_detail_actions has two keys that return the same layout id.
      sKeys.put("layout/program_detail_actions_0", R.layout.program_detail_actions);
      sKeys.put("layout-sw600dp/program_detail_actions_0", R.layout.program_detail_actions);
      // show_header has three keys in a row (sw600dp, plain and sw600dp-land), all returning
      // R.layout.show_header. This is the only three-key layout in the table.
      sKeys.put("layout-sw600dp/show_header_0", R.layout.show_header);
      sKeys.put("layout/show_header_0", R.layout.show_header);
      sKeys.put("layout-sw600dp-land/show_header_0", R.layout.show_header);
      // The 85th key, matching the initial capacity given to this map.
      sKeys.put("layout/show_metadata_0", R.layout.show_metadata);
    }
  }
}
