/*
 * Turns Android layout resource ids and view tags into the data binding objects for this app's 56
 * bound layouts. A layout id is first translated through a static SparseIntArray into a local
 * number from 1 to 56. A switch on that number then checks the root view's tag against the one
 * expected string and builds the matching binding. Reverse lookups use two lazily loaded holder
 * classes: one maps tag strings back to layout ids, the other maps local binding variable ids to
 * their names. The mapper also returns three library mappers, so layouts from those libraries can
 * be resolved too.
 */
package com.velrimex.tv.movies;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.databinding.ActivityDownloadBindingImpl;
import com.velrimex.tv.movies.databinding.ActivityMainBindingImpl;
import com.velrimex.tv.movies.databinding.ActivityPlayBindingImpl;
import com.velrimex.tv.movies.databinding.ActivityScanBindingImpl;
import com.velrimex.tv.movies.databinding.ActivitySettingBindingImpl;
import com.velrimex.tv.movies.databinding.ActivitySimplePlayerBindingImpl;
import com.velrimex.tv.movies.databinding.ActivityTorrentInfoBindingImpl;
import com.velrimex.tv.movies.databinding.ActivityWebBindingImpl;
import com.velrimex.tv.movies.databinding.ActivityWelcomeBindingImpl;
import com.velrimex.tv.movies.databinding.DialogBaseBottomDialogBindingImpl;
import com.velrimex.tv.movies.databinding.DialogBottomActionBindingImpl;
import com.velrimex.tv.movies.databinding.DialogCommonBindingImpl;
import com.velrimex.tv.movies.databinding.DialogDownloadNumberBindingImpl;
import com.velrimex.tv.movies.databinding.DialogDownloadSelectionBindingImpl;
import com.velrimex.tv.movies.databinding.DialogFileManagerBindingImpl;
import com.velrimex.tv.movies.databinding.DialogMagnetDownloadBindingImpl;
import com.velrimex.tv.movies.databinding.DialogPlaySelectionBindingImpl;
import com.velrimex.tv.movies.databinding.DialogTorrentInfoBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentBtBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentBtChildBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentChannelBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentChannelChildBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentDeviceBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentDownloadChildBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentFavoritesBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentFeedbackBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentFilterBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentFindBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentHomeBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentMagnetChildBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentMainBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentMeBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentMovieDetailsBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentRecommendBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentScreenBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentScreenDrawerBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentSearchBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentSearchResultBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentSelectionBindingImpl;
import com.velrimex.tv.movies.databinding.FragmentWatchHistoryBindingImpl;
import com.velrimex.tv.movies.databinding.IncludeListBindingImpl;
import com.velrimex.tv.movies.databinding.IncludeListNotRefreshBindingImpl;
import com.velrimex.tv.movies.databinding.IncludeRecyclerviewBindingImpl;
import com.velrimex.tv.movies.databinding.IncludeRecyclerviewNotRefreshBindingImpl;
import com.velrimex.tv.movies.databinding.ItemBottomActionGridBindingImpl;
import com.velrimex.tv.movies.databinding.ItemBottomActionHorizontalBindingImpl;
import com.velrimex.tv.movies.databinding.ItemBottomActionVerticalBindingImpl;
import com.velrimex.tv.movies.databinding.ItemCommonQuestionBindingImpl;
import com.velrimex.tv.movies.databinding.ItemCustomBindingImpl;
import com.velrimex.tv.movies.databinding.ItemDownloadNumberBindingImpl;
import com.velrimex.tv.movies.databinding.ItemDownloadSelectionBindingImpl;
import com.velrimex.tv.movies.databinding.ItemDownloadSelectionNewBindingImpl;
import com.velrimex.tv.movies.databinding.ItemFileManagerBindingImpl;
import com.velrimex.tv.movies.databinding.ItemFileManagerPathBindingImpl;
import com.velrimex.tv.movies.databinding.LayoutDownloadDatabindBindingImpl;
import com.velrimex.tv.movies.databinding.SelectItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides the data binding library's mapper contract. There are no instance
 * fields, so any instance behaves like any other. All tables are static and are filled during
 * class initialization, which the JVM runs once per class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder treats 0 as "not one of these layouts". Every constant must stay positive
   * and distinct.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOAD = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPLAY = 3;

  private static final int LAYOUT_ACTIVITYSCAN = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYSIMPLEPLAYER = 6;

  private static final int LAYOUT_ACTIVITYTORRENTINFO = 7;

  private static final int LAYOUT_ACTIVITYWEB = 8;

  private static final int LAYOUT_ACTIVITYWELCOME = 9;

  /**
   * Numbers run in one continuous sequence across activity, dialog, fragment, include and item
   * layouts, in alphabetical order of layout name. The switch matches by value, so this order has
   * no effect on dispatch.
   */
  private static final int LAYOUT_DIALOGBASEBOTTOMDIALOG = 10;

  private static final int LAYOUT_DIALOGBOTTOMACTION = 11;

  private static final int LAYOUT_DIALOGCOMMON = 12;

  private static final int LAYOUT_DIALOGDOWNLOADNUMBER = 13;

  private static final int LAYOUT_DIALOGDOWNLOADSELECTION = 14;

  private static final int LAYOUT_DIALOGFILEMANAGER = 15;

  private static final int LAYOUT_DIALOGMAGNETDOWNLOAD = 16;

  private static final int LAYOUT_DIALOGPLAYSELECTION = 17;

  private static final int LAYOUT_DIALOGTORRENTINFO = 18;

  private static final int LAYOUT_FRAGMENTBT = 19;

  private static final int LAYOUT_FRAGMENTBTCHILD = 20;

  private static final int LAYOUT_FRAGMENTCHANNEL = 21;

  private static final int LAYOUT_FRAGMENTCHANNELCHILD = 22;

  private static final int LAYOUT_FRAGMENTDEVICE = 23;

  private static final int LAYOUT_FRAGMENTDOWNLOADCHILD = 24;

  private static final int LAYOUT_FRAGMENTFAVORITES = 25;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 26;

  private static final int LAYOUT_FRAGMENTFILTER = 27;

  private static final int LAYOUT_FRAGMENTFIND = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTMAGNETCHILD = 30;

  private static final int LAYOUT_FRAGMENTMAIN = 31;

  private static final int LAYOUT_FRAGMENTME = 32;

  private static final int LAYOUT_FRAGMENTMOVIEDETAILS = 33;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 34;

  private static final int LAYOUT_FRAGMENTSCREEN = 35;

  private static final int LAYOUT_FRAGMENTSCREENDRAWER = 36;

  private static final int LAYOUT_FRAGMENTSEARCH = 37;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 38;

  private static final int LAYOUT_FRAGMENTSELECTION = 39;

  private static final int LAYOUT_FRAGMENTWATCHHISTORY = 40;

  /**
   * Of the include layouts numbered 41 to 44, only 43 and 44 have bindings built from a view array
   * instead of a single view.
   */
  private static final int LAYOUT_INCLUDELIST = 41;

  private static final int LAYOUT_INCLUDELISTNOTREFRESH = 42;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 43;

  private static final int LAYOUT_INCLUDERECYCLERVIEWNOTREFRESH = 44;

  private static final int LAYOUT_ITEMBOTTOMACTIONGRID = 45;

  private static final int LAYOUT_ITEMBOTTOMACTIONHORIZONTAL = 46;

  private static final int LAYOUT_ITEMBOTTOMACTIONVERTICAL = 47;

  private static final int LAYOUT_ITEMCOMMONQUESTION = 48;

  private static final int LAYOUT_ITEMCUSTOM = 49;

  private static final int LAYOUT_ITEMDOWNLOADNUMBER = 50;

  private static final int LAYOUT_ITEMDOWNLOADSELECTION = 51;

  private static final int LAYOUT_ITEMDOWNLOADSELECTIONNEW = 52;

  private static final int LAYOUT_ITEMFILEMANAGER = 53;

  private static final int LAYOUT_ITEMFILEMANAGERPATH = 54;

  private static final int LAYOUT_LAYOUTDOWNLOADDATABIND = 55;

  /**
   * The highest number, 56, equals the entry count used to size the lookup tables. A new layout
   * would take 57 here, and the tables' initial capacities would need raising to keep them matched
   * to the count.
   */
  private static final int LAYOUT_SELECTITEM = 56;

  /**
   * Translates an R.layout resource id into the small local number that the switch in
   * getDataBinder uses. It is sized for exactly the 56 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Each put pairs one layout resource with its constant. A layout listed here also needs a
    // switch case and a tag entry in InnerLayoutIdLookup; otherwise a lookup in one direction
    // succeeds while the other fails or returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_player, LAYOUT_ACTIVITYSIMPLEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_torrent_info, LAYOUT_ACTIVITYTORRENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_bottom_dialog, LAYOUT_DIALOGBASEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_action, LAYOUT_DIALOGBOTTOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_number, LAYOUT_DIALOGDOWNLOADNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_selection, LAYOUT_DIALOGDOWNLOADSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_manager, LAYOUT_DIALOGFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_magnet_download, LAYOUT_DIALOGMAGNETDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_selection, LAYOUT_DIALOGPLAYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_torrent_info, LAYOUT_DIALOGTORRENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bt, LAYOUT_FRAGMENTBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bt_child, LAYOUT_FRAGMENTBTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_child, LAYOUT_FRAGMENTCHANNELCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_child, LAYOUT_FRAGMENTDOWNLOADCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magnet_child, LAYOUT_FRAGMENTMAGNETCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_details, LAYOUT_FRAGMENTMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen, LAYOUT_FRAGMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_drawer, LAYOUT_FRAGMENTSCREENDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selection, LAYOUT_FRAGMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_history, LAYOUT_FRAGMENTWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_not_refresh, LAYOUT_INCLUDELISTNOTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview_not_refresh, LAYOUT_INCLUDERECYCLERVIEWNOTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_action_grid, LAYOUT_ITEMBOTTOMACTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_action_horizontal, LAYOUT_ITEMBOTTOMACTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_action_vertical, LAYOUT_ITEMBOTTOMACTIONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_question, LAYOUT_ITEMCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom, LAYOUT_ITEMCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_number, LAYOUT_ITEMDOWNLOADNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_selection, LAYOUT_ITEMDOWNLOADSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_selection_new, LAYOUT_ITEMDOWNLOADSELECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_manager, LAYOUT_ITEMFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_manager_path, LAYOUT_ITEMFILEMANAGERPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_databind, LAYOUT_LAYOUTDOWNLOADDATABIND);
    // If two R.layout values ever collided, the later put would replace the earlier mapping.
    // Android resource ids are distinct, so all 56 keys are kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_item, LAYOUT_SELECTITEM);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. An unknown layout id yields
   * null before the tag is read, so views from other layouts never throw here. A known id requires
   * a non-null tag equal to that layout's expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home maps to 29 (LAYOUT_FRAGMENTHOME). A layout id absent from
    // the table comes back as the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values name a layout of this module. A result of 0 skips straight to the final
    // return null, which tells the caller that this mapper has no binding for the layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Each case then compares it
      // with the one string that layout accepts.
      final Object tag = view.getTag();
      // A missing tag on a known layout throws instead of returning null, because null is reserved
      // for layouts this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern. It calls equals on the string literal, so a non-String tag
      // simply fails the match. It then either constructs the binding or throws
      // IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        // Example: a view from activity_download tagged layout/activity_download_0 yields
        // ActivityDownloadBindingImpl. Any other tag, even one belonging to another layout such as
        // layout/activity_main_0, throws here instead of falling through to a different case.
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          // The message includes the tag actually found, which shows which layout string the view
          // really carried.
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEPLAYER: {
          if ("layout/activity_simple_player_0".equals(tag)) {
            return new ActivitySimplePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTORRENTINFO: {
          if ("layout/activity_torrent_info_0".equals(tag)) {
            return new ActivityTorrentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Cases appear in constant order, but order does not matter because switch dispatch is by
        // value. A new case may go anywhere as long as its constant matches the entry in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_DIALOGBASEBOTTOMDIALOG: {
          if ("layout/dialog_base_bottom_dialog_0".equals(tag)) {
            return new DialogBaseBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMACTION: {
          if ("layout/dialog_bottom_action_0".equals(tag)) {
            return new DialogBottomActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADNUMBER: {
          if ("layout/dialog_download_number_0".equals(tag)) {
            return new DialogDownloadNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADSELECTION: {
          if ("layout/dialog_download_selection_0".equals(tag)) {
            return new DialogDownloadSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEMANAGER: {
          if ("layout/dialog_file_manager_0".equals(tag)) {
            return new DialogFileManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAGNETDOWNLOAD: {
          if ("layout/dialog_magnet_download_0".equals(tag)) {
            return new DialogMagnetDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_magnet_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYSELECTION: {
          if ("layout/dialog_play_selection_0".equals(tag)) {
            return new DialogPlaySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTORRENTINFO: {
          if ("layout/dialog_torrent_info_0".equals(tag)) {
            return new DialogTorrentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBT: {
          if ("layout/fragment_bt_0".equals(tag)) {
            return new FragmentBtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBTCHILD: {
          if ("layout/fragment_bt_child_0".equals(tag)) {
            return new FragmentBtChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bt_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNEL: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new FragmentChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELCHILD: {
          if ("layout/fragment_channel_child_0".equals(tag)) {
            return new FragmentChannelChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADCHILD: {
          if ("layout/fragment_download_child_0".equals(tag)) {
            return new FragmentDownloadChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.fragment_home gives 29, the tag layout/fragment_home_0
        // matches, and FragmentHomeBindingImpl(component, view) is returned.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGNETCHILD: {
          if ("layout/fragment_magnet_child_0".equals(tag)) {
            return new FragmentMagnetChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magnet_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEDETAILS: {
          if ("layout/fragment_movie_details_0".equals(tag)) {
            return new FragmentMovieDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREEN: {
          if ("layout/fragment_screen_0".equals(tag)) {
            return new FragmentScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENDRAWER: {
          if ("layout/fragment_screen_drawer_0".equals(tag)) {
            return new FragmentScreenDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTION: {
          if ("layout/fragment_selection_0".equals(tag)) {
            return new FragmentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHHISTORY: {
          if ("layout/fragment_watch_history_0".equals(tag)) {
            return new FragmentWatchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_history is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELISTNOTREFRESH: {
          if ("layout/include_list_not_refresh_0".equals(tag)) {
            return new IncludeListNotRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list_not_refresh is invalid. Received: " + tag);
        }
        // Unlike every other case, include_recyclerview's binding constructor takes an array of
        // views, so the single root is wrapped in a one-element array. The array overload below
        // also handles this layout.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        // This case wraps the view in an array the same way as include_recyclerview. These two
        // layouts are the only ones the View[] overload of getDataBinder recognises.
        case  LAYOUT_INCLUDERECYCLERVIEWNOTREFRESH: {
          if ("layout/include_recyclerview_not_refresh_0".equals(tag)) {
            return new IncludeRecyclerviewNotRefreshBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview_not_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMACTIONGRID: {
          if ("layout/item_bottom_action_grid_0".equals(tag)) {
            return new ItemBottomActionGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_action_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMACTIONHORIZONTAL: {
          if ("layout/item_bottom_action_horizontal_0".equals(tag)) {
            return new ItemBottomActionHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_action_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMACTIONVERTICAL: {
          if ("layout/item_bottom_action_vertical_0".equals(tag)) {
            return new ItemBottomActionVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_action_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONQUESTION: {
          if ("layout/item_common_question_0".equals(tag)) {
            return new ItemCommonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOM: {
          if ("layout/item_custom_0".equals(tag)) {
            return new ItemCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADNUMBER: {
          if ("layout/item_download_number_0".equals(tag)) {
            return new ItemDownloadNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADSELECTION: {
          if ("layout/item_download_selection_0".equals(tag)) {
            return new ItemDownloadSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADSELECTIONNEW: {
          if ("layout/item_download_selection_new_0".equals(tag)) {
            return new ItemDownloadSelectionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_selection_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEMANAGER: {
          if ("layout/item_file_manager_0".equals(tag)) {
            return new ItemFileManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEMANAGERPATH: {
          if ("layout/item_file_manager_path_0".equals(tag)) {
            return new ItemFileManagerPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_manager_path is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADDATABIND: {
          if ("layout/layout_download_databind_0".equals(tag)) {
            return new LayoutDownloadDatabindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_download_databind is invalid. Received: " + tag);
        }
        // A positive local number with no matching case would drop out of the switch and return
        // null. That is how a layout present in the lookup table but missing from this switch
        // would appear to callers.
        case  LAYOUT_SELECTITEM: {
          if ("layout/select_item_0".equals(tag)) {
            return new SelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_item is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. All 56 known ids
    // either return a binding or throw inside the switch.
    return null;
  }

  /**
   * Builds a binding from an array of root views. Only include_recyclerview and
   * include_recyclerview_not_refresh produce a binding here. Any other layout id, known or
   * unknown, ends in null unless the tag check below throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload; 0 again means the layout is not
    // one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining elements go to the binding
      // constructor without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here, before the switch. This includes
        // layouts such as fragment_home that have no case in this overload, so they throw when
        // untagged but return null when tagged.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_home with a tagged first view passes the checks above but
      // matches no case here, so the method returns null instead of a FragmentHomeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The whole caller-supplied array goes to the constructor, whereas the single-view
            // path builds a one-element array.
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEWNOTREFRESH: {
          if ("layout/include_recyclerview_not_refresh_0".equals(tag)) {
            return new IncludeRecyclerviewNotRefreshBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview_not_refresh is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached for unknown layouts and for known layouts that have no multi-view case.
    return null;
  }

  /**
   * Maps a root view tag string back to its R.layout id, the reverse of the tag checks in
   * getDataBinder. Null and unrecognised tags both give 0, which this method uses to mean no
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the lookup map, so InnerLayoutIdLookup is not loaded
    // for that call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 56-entry map is
    // built on the first lookup here, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids the NullPointerException that unboxing a missing entry would cause.
    // Example: layout/fragment_home_0 gives R.layout.fragment_home, while a string absent from the
    // map, such as layout/fragment_home_1, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable given its local numeric id. An id outside 0 to 2
   * returns null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, InnerBrLookup is initialised on the first read here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three libraries whose layouts can also be bound, so a caller holding this
   * mapper can reach theirs. Every call creates a fresh list and fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, and the list keeps them in that
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the local binding variable id table. As a nested static class, it is loaded and filled
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by local id and sized for its three entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids are contiguous from 0: 0 is _all, 1 is click and 2 is download. So
      // convertBrIdToString(1) returns "click" and convertBrIdToString(3) returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "download");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId, initialised lazily the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings accepted by the switch cases in getDataBinder, so the two
     * must be edited together. A tag accepted there but missing here makes getLayoutId return 0
     * for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each value is the R.layout id of the layout whose tag is the key, so
      // getLayoutId("layout/activity_download_0") returns R.layout.activity_download.
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_play_0", R.layout.activity_play);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_simple_player_0", R.layout.activity_simple_player);
      sKeys.put("layout/activity_torrent_info_0", R.layout.activity_torrent_info);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_base_bottom_dialog_0", R.layout.dialog_base_bottom_dialog);
      sKeys.put("layout/dialog_bottom_action_0", R.layout.dialog_bottom_action);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_download_number_0", R.layout.dialog_download_number);
      sKeys.put("layout/dialog_download_selection_0", R.layout.dialog_download_selection);
      sKeys.put("layout/dialog_file_manager_0", R.layout.dialog_file_manager);
      sKeys.put("layout/dialog_magnet_download_0", R.layout.dialog_magnet_download);
      sKeys.put("layout/dialog_play_selection_0", R.layout.dialog_play_selection);
      sKeys.put("layout/dialog_torrent_info_0", R.layout.dialog_torrent_info);
      sKeys.put("layout/fragment_bt_0", R.layout.fragment_bt);
      sKeys.put("layout/fragment_bt_child_0", R.layout.fragment_bt_child);
      sKeys.put("layout/fragment_channel_0", R.layout.fragment_channel);
      sKeys.put("layout/fragment_channel_child_0", R.layout.fragment_channel_child);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_download_child_0", R.layout.fragment_download_child);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_magnet_child_0", R.layout.fragment_magnet_child);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_movie_details_0", R.layout.fragment_movie_details);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_screen_0", R.layout.fragment_screen);
      sKeys.put("layout/fragment_screen_drawer_0", R.layout.fragment_screen_drawer);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_selection_0", R.layout.fragment_selection);
      sKeys.put("layout/fragment_watch_history_0", R.layout.fragment_watch_history);
      sKeys.put("layout/include_list_0", R.layout.include_list);
      sKeys.put("layout/include_list_not_refresh_0", R.layout.include_list_not_refresh);
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      sKeys.put("layout/include_recyclerview_not_refresh_0", R.layout.include_recyclerview_not_refresh);
      sKeys.put("layout/item_bottom_action_grid_0", R.layout.item_bottom_action_grid);
      sKeys.put("layout/item_bottom_action_horizontal_0", R.layout.item_bottom_action_horizontal);
      sKeys.put("layout/item_bottom_action_vertical_0", R.layout.item_bottom_action_vertical);
      sKeys.put("layout/item_common_question_0", R.layout.item_common_question);
      sKeys.put("layout/item_custom_0", R.layout.item_custom);
      sKeys.put("layout/item_download_number_0", R.layout.item_download_number);
      sKeys.put("layout/item_download_selection_0", R.layout.item_download_selection);
      sKeys.put("layout/item_download_selection_new_0", R.layout.item_download_selection_new);
      sKeys.put("layout/item_file_manager_0", R.layout.item_file_manager);
      sKeys.put("layout/item_file_manager_path_0", R.layout.item_file_manager_path);
      sKeys.put("layout/layout_download_databind_0", R.layout.layout_download_databind);
      // This is the 56th entry, so there is one key per layout in INTERNAL_LAYOUT_ID_LOOKUP. Each
      // layout has exactly one accepted tag, and every tag ends in _0.
      sKeys.put("layout/select_item_0", R.layout.select_item);
    }
  }
}
