/*
 * Resolves layout resource ids and root view tags to binding objects for thirty layouts, and
 * answers the reverse and name lookups asked of a mapper. getDataBinder uses
 * INTERNAL_LAYOUT_ID_LOOKUP to turn a layout id into a local number from 1 to 30. It then checks
 * the root view's tag against the single string accepted for that layout and builds the matching
 * binding class. getLayoutId maps a tag back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps a property id to its name through InnerBrLookup. All tables are static,
 * filled once at class initialization and only read afterwards.
 */
package com.ixvitia.conductor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixvitia.conductor.databinding.ActivityMainBindingImpl;
import com.ixvitia.conductor.databinding.AppBarMainBindingImpl;
import com.ixvitia.conductor.databinding.ConductorLoginFragmentBindingImpl;
import com.ixvitia.conductor.databinding.FragmentAboutBindingImpl;
import com.ixvitia.conductor.databinding.FragmentAboutUsBindingImpl;
import com.ixvitia.conductor.databinding.FragmentDashboardBindingImpl;
import com.ixvitia.conductor.databinding.FragmentNfcScanBindingImpl;
import com.ixvitia.conductor.databinding.FragmentNotificationListBindingImpl;
import com.ixvitia.conductor.databinding.FragmentOtpverificationBindingImpl;
import com.ixvitia.conductor.databinding.FragmentPivacyPolicyBindingImpl;
import com.ixvitia.conductor.databinding.FragmentRegisterBindingImpl;
import com.ixvitia.conductor.databinding.FragmentRouteBindingImpl;
import com.ixvitia.conductor.databinding.FragmentSchoolRegisterBindingImpl;
import com.ixvitia.conductor.databinding.FragmentSosBindingImpl;
import com.ixvitia.conductor.databinding.FragmentSplashBindingImpl;
import com.ixvitia.conductor.databinding.FragmentTechnicalSupportBindingImpl;
import com.ixvitia.conductor.databinding.FragmentTripDetailsBindingImpl;
import com.ixvitia.conductor.databinding.FragmentTripListBindingImpl;
import com.ixvitia.conductor.databinding.FragmentTripListForLoginBindingImpl;
import com.ixvitia.conductor.databinding.LoadingLayoutBindingImpl;
import com.ixvitia.conductor.databinding.LoginFragmentBindingImpl;
import com.ixvitia.conductor.databinding.NotificationItemlistBindingImpl;
import com.ixvitia.conductor.databinding.ParentDetailCellBindingImpl;
import com.ixvitia.conductor.databinding.ParentListDialogueBindingImpl;
import com.ixvitia.conductor.databinding.QrScanFragmentBindingImpl;
import com.ixvitia.conductor.databinding.SpinnerCustomLayoutBindingImpl;
import com.ixvitia.conductor.databinding.StudentListFragmentBindingImpl;
import com.ixvitia.conductor.databinding.StudentListItemLayoutBindingImpl;
import com.ixvitia.conductor.databinding.StudentStatusUpdateDialogueLayoutBindingImpl;
import com.ixvitia.conductor.databinding.TripListItemBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables, so separate instances give the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout id is not one of these layouts; numbering runs 1 to 30 in alphabetical order
   * of layout name, one per layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_APPBARMAIN = 2;

  private static final int LAYOUT_CONDUCTORLOGINFRAGMENT = 3;

  private static final int LAYOUT_FRAGMENTABOUT = 4;

  private static final int LAYOUT_FRAGMENTABOUTUS = 5;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 6;

  private static final int LAYOUT_FRAGMENTNFCSCAN = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 8;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 9;

  private static final int LAYOUT_FRAGMENTPIVACYPOLICY = 10;

  private static final int LAYOUT_FRAGMENTREGISTER = 11;

  private static final int LAYOUT_FRAGMENTROUTE = 12;

  private static final int LAYOUT_FRAGMENTSCHOOLREGISTER = 13;

  private static final int LAYOUT_FRAGMENTSOS = 14;

  private static final int LAYOUT_FRAGMENTSPLASH = 15;

  private static final int LAYOUT_FRAGMENTTECHNICALSUPPORT = 16;

  private static final int LAYOUT_FRAGMENTTRIPDETAILS = 17;

  private static final int LAYOUT_FRAGMENTTRIPLIST = 18;

  private static final int LAYOUT_FRAGMENTTRIPLISTFORLOGIN = 19;

  private static final int LAYOUT_LOADINGLAYOUT = 20;

  private static final int LAYOUT_LOGINFRAGMENT = 21;

  private static final int LAYOUT_NOTIFICATIONITEMLIST = 22;

  private static final int LAYOUT_PARENTDETAILCELL = 23;

  private static final int LAYOUT_PARENTLISTDIALOGUE = 24;

  private static final int LAYOUT_QRSCANFRAGMENT = 25;

  private static final int LAYOUT_SPINNERCUSTOMLAYOUT = 26;

  private static final int LAYOUT_STUDENTLISTFRAGMENT = 27;

  private static final int LAYOUT_STUDENTLISTITEMLAYOUT = 28;

  private static final int LAYOUT_STUDENTSTATUSUPDATEDIALOGUELAYOUT = 29;

  /**
   * The last local number equals the count of layouts, which matches the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and the 30 case labels in getDataBinder.
   */
  private static final int LAYOUT_TRIPLISTITEM = 30;

  /**
   * Maps an R.layout resource id to its local number and is created with room for the 30 entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table;
    // each put pairs a layout with its constant, and since each layout has its own resource id no
    // entry overwrites another. A new layout needs a constant, a put here, a case in getDataBinder
    // and a key in InnerLayoutIdLookup, or its lookups give 0 or null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.conductor_login_fragment, LAYOUT_CONDUCTORLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_nfc_scan, LAYOUT_FRAGMENTNFCSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_otpverification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_pivacy_policy, LAYOUT_FRAGMENTPIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_route, LAYOUT_FRAGMENTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_school_register, LAYOUT_FRAGMENTSCHOOLREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_sos, LAYOUT_FRAGMENTSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_technical_support, LAYOUT_FRAGMENTTECHNICALSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_trip_details, LAYOUT_FRAGMENTTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_trip_list, LAYOUT_FRAGMENTTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.fragment_trip_list_for_login, LAYOUT_FRAGMENTTRIPLISTFORLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.notification_itemlist, LAYOUT_NOTIFICATIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.parent_detail_cell, LAYOUT_PARENTDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.parent_list_dialogue, LAYOUT_PARENTLISTDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.qr_scan_fragment, LAYOUT_QRSCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.spinner_custom_layout, LAYOUT_SPINNERCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.student_list_fragment, LAYOUT_STUDENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.student_list_item_layout, LAYOUT_STUDENTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.student_status_update_dialogue_layout, LAYOUT_STUDENTSTATUSUPDATEDIALOGUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitia.conductor.R.layout.trip_list_item, LAYOUT_TRIPLISTITEM);
  }

  /**
   * Builds the binding for a single root view. The layout id is narrowed to a local number, and
   * the root's tag must be non-null and equal the one string accepted for that layout. Only then
   * is the binding class constructed with the given component and view. A layout id not mapped
   * here gives null rather than an exception, leaving the caller free to try other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key; for example R.layout.fragment_sos yields 14,
    // while a layout id not put above yields 0 and skips straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding class, so this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next; no default is
      // needed because once 0 is excluded the lookup yields only 1 to 30.
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal with the tag as argument, so a tag that is
        // not a String, or a String with other text, is rejected without a cast and reported with
        // the received value; here only "layout/activity_main_0" produces ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONDUCTORLOGINFRAGMENT: {
          if ("layout/conductor_login_fragment_0".equals(tag)) {
            return new ConductorLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conductor_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFCSCAN: {
          if ("layout/fragment_nfc_scan_0".equals(tag)) {
            return new FragmentNfcScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nfc_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPVERIFICATION: {
          if ("layout/fragment_otpverification_0".equals(tag)) {
            return new FragmentOtpverificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otpverification is invalid. Received: " + tag);
        }
        // The tag, resource name and binding class all use the spelling fragment_pivacy_policy,
        // and this literal must stay identical to its key in InnerLayoutIdLookup or getLayoutId
        // would return an id whose views then fail this check.
        case  LAYOUT_FRAGMENTPIVACYPOLICY: {
          if ("layout/fragment_pivacy_policy_0".equals(tag)) {
            return new FragmentPivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pivacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTE: {
          if ("layout/fragment_route_0".equals(tag)) {
            return new FragmentRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLREGISTER: {
          if ("layout/fragment_school_register_0".equals(tag)) {
            return new FragmentSchoolRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_register is invalid. Received: " + tag);
        }
        // A view inflated from R.layout.fragment_sos arrives with local number 14 and must carry
        // "layout/fragment_sos_0" to get FragmentSosBindingImpl; any other tag, such as
        // "layout/fragment_splash_0", throws IllegalArgumentException naming it.
        case  LAYOUT_FRAGMENTSOS: {
          if ("layout/fragment_sos_0".equals(tag)) {
            return new FragmentSosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECHNICALSUPPORT: {
          if ("layout/fragment_technical_support_0".equals(tag)) {
            return new FragmentTechnicalSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_technical_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPDETAILS: {
          if ("layout/fragment_trip_details_0".equals(tag)) {
            return new FragmentTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPLIST: {
          if ("layout/fragment_trip_list_0".equals(tag)) {
            return new FragmentTripListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_list is invalid. Received: " + tag);
        }
        // Whole-string equality keeps this layout apart from fragment_trip_list: with local number
        // 19, the tag "layout/fragment_trip_list_0" is thrown out rather than matched by its
        // shared prefix.
        case  LAYOUT_FRAGMENTTRIPLISTFORLOGIN: {
          if ("layout/fragment_trip_list_for_login_0".equals(tag)) {
            return new FragmentTripListForLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_list_for_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLAYOUT: {
          if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEMLIST: {
          if ("layout/notification_itemlist_0".equals(tag)) {
            return new NotificationItemlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_itemlist is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTDETAILCELL: {
          if ("layout/parent_detail_cell_0".equals(tag)) {
            return new ParentDetailCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_detail_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTLISTDIALOGUE: {
          if ("layout/parent_list_dialogue_0".equals(tag)) {
            return new ParentListDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_list_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_QRSCANFRAGMENT: {
          if ("layout/qr_scan_fragment_0".equals(tag)) {
            return new QrScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_scan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERCUSTOMLAYOUT: {
          if ("layout/spinner_custom_layout_0".equals(tag)) {
            return new SpinnerCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTLISTFRAGMENT: {
          if ("layout/student_list_fragment_0".equals(tag)) {
            return new StudentListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTLISTITEMLAYOUT: {
          if ("layout/student_list_item_layout_0".equals(tag)) {
            return new StudentListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTSTATUSUPDATEDIALOGUELAYOUT: {
          if ("layout/student_status_update_dialogue_layout_0".equals(tag)) {
            return new StudentStatusUpdateDialogueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_status_update_dialogue_layout is invalid. Received: " + tag);
        }
        // This is the last of the 30 cases, and local number 30 reaches it only from
        // R.layout.trip_list_item.
        case  LAYOUT_TRIPLISTITEM: {
          if ("layout/trip_list_item_0".equals(tag)) {
            return new TripListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 30 mapped here; null tells the caller this
    // mapper has no binding for it.
    return null;
  }

  /**
   * Handles a layout whose root is several views and takes the tag from the first one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error; an
    // empty array with a known layout id therefore still gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id, the inverse of the tag check in getDataBinder,
   * with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, the same value that an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key comes back as null and becomes 0 instead of
    // being unboxed; "layout/trip_list_item_0" yields R.layout.trip_list_item, while
    // "layout/trip_list_item_1" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name; for example 17 gives "isLoading" and 0 gives
   * "_all", while ids outside 0 to 35 give null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that nested class, so its table is built
    // on this method's first call and not when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one relies on, here exactly one from the base adapters library, for
   * the caller to register alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added, and each call builds a fresh list and a
    // fresh mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property name for each numeric property id; as a nested holder class, its table is
   * filled on first use rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 36 ids 0 to 35, which are contiguous, so every id in that range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is "_all", and the remaining names follow in character-code order, which puts the
      // capitalized Country and OtpViewModel before every lowercase name.
      sKeys.put(0, "_all");
      sKeys.put(1, "Country");
      sKeys.put(2, "OtpViewModel");
      sKeys.put(3, "absentStudentCount");
      sKeys.put(4, "adapter");
      sKeys.put(5, "callback");
      sKeys.put(6, "confirmQuestion");
      sKeys.put(7, "data");
      sKeys.put(8, "dialoueType");
      sKeys.put(9, "dropStudentCount");
      sKeys.put(10, "eventsListener");
      sKeys.put(11, "flag");
      sKeys.put(12, "floatingIcon");
      sKeys.put(13, "headline");
      sKeys.put(14, "inBusStudentCount");
      sKeys.put(15, "isBulkDropAvailable");
      sKeys.put(16, "isForConformation");
      sKeys.put(17, "isLoading");
      sKeys.put(18, "isManualEnabled");
      sKeys.put(19, "isSearch");
      sKeys.put(20, "message");
      sKeys.put(21, "parent");
      sKeys.put(22, "pickDropIcon");
      sKeys.put(23, "pickDropText");
      sKeys.put(24, "showTimer");
      sKeys.put(25, "statusText");
      sKeys.put(26, "student");
      sKeys.put(27, "studentActionCallBacks");
      sKeys.put(28, "timeCount");
      sKeys.put(29, "totalStudents");
      sKeys.put(30, "trip");
      sKeys.put(31, "tripDetail");
      sKeys.put(32, "tripDetailViewModel");
      sKeys.put(33, "viewModel");
      sKeys.put(34, "viewType");
      // "viewmodel" here and "viewModel" at 33 differ only in case, so they are separate entries
      // with separate ids, and the name returned keeps its exact case.
      sKeys.put(35, "viewmodel");
    }
  }

  /**
   * Maps each accepted root tag to its layout resource id, reversing INTERNAL_LAYOUT_ID_LOOKUP
   * together with the tag checks in getDataBinder; like InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 30 entries, one per layout, and each key is identical to the literal that
     * getDataBinder compares for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Every key has the form layout/<name>_0, the same text getDataBinder accepts; changing one
      // side without the other makes getLayoutId return an id whose tagged view then fails the tag
      // check.
      sKeys.put("layout/activity_main_0", com.ixvitia.conductor.R.layout.activity_main);
      sKeys.put("layout/app_bar_main_0", com.ixvitia.conductor.R.layout.app_bar_main);
      sKeys.put("layout/conductor_login_fragment_0", com.ixvitia.conductor.R.layout.conductor_login_fragment);
      sKeys.put("layout/fragment_about_0", com.ixvitia.conductor.R.layout.fragment_about);
      sKeys.put("layout/fragment_about_us_0", com.ixvitia.conductor.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_dashboard_0", com.ixvitia.conductor.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_nfc_scan_0", com.ixvitia.conductor.R.layout.fragment_nfc_scan);
      sKeys.put("layout/fragment_notification_list_0", com.ixvitia.conductor.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_otpverification_0", com.ixvitia.conductor.R.layout.fragment_otpverification);
      sKeys.put("layout/fragment_pivacy_policy_0", com.ixvitia.conductor.R.layout.fragment_pivacy_policy);
      sKeys.put("layout/fragment_register_0", com.ixvitia.conductor.R.layout.fragment_register);
      sKeys.put("layout/fragment_route_0", com.ixvitia.conductor.R.layout.fragment_route);
      sKeys.put("layout/fragment_school_register_0", com.ixvitia.conductor.R.layout.fragment_school_register);
      sKeys.put("layout/fragment_sos_0", com.ixvitia.conductor.R.layout.fragment_sos);
      sKeys.put("layout/fragment_splash_0", com.ixvitia.conductor.R.layout.fragment_splash);
      sKeys.put("layout/fragment_technical_support_0", com.ixvitia.conductor.R.layout.fragment_technical_support);
      sKeys.put("layout/fragment_trip_details_0", com.ixvitia.conductor.R.layout.fragment_trip_details);
      sKeys.put("layout/fragment_trip_list_0", com.ixvitia.conductor.R.layout.fragment_trip_list);
      sKeys.put("layout/fragment_trip_list_for_login_0", com.ixvitia.conductor.R.layout.fragment_trip_list_for_login);
      sKeys.put("layout/loading_layout_0", com.ixvitia.conductor.R.layout.loading_layout);
      sKeys.put("layout/login_fragment_0", com.ixvitia.conductor.R.layout.login_fragment);
      sKeys.put("layout/notification_itemlist_0", com.ixvitia.conductor.R.layout.notification_itemlist);
      sKeys.put("layout/parent_detail_cell_0", com.ixvitia.conductor.R.layout.parent_detail_cell);
      sKeys.put("layout/parent_list_dialogue_0", com.ixvitia.conductor.R.layout.parent_list_dialogue);
      sKeys.put("layout/qr_scan_fragment_0", com.ixvitia.conductor.R.layout.qr_scan_fragment);
      sKeys.put("layout/spinner_custom_layout_0", com.ixvitia.conductor.R.layout.spinner_custom_layout);
      sKeys.put("layout/student_list_fragment_0", com.ixvitia.conductor.R.layout.student_list_fragment);
      sKeys.put("layout/student_list_item_layout_0", com.ixvitia.conductor.R.layout.student_list_item_layout);
      sKeys.put("layout/student_status_update_dialogue_layout_0", com.ixvitia.conductor.R.layout.student_status_update_dialogue_layout);
      // Together with the 29 entries above, this last entry gives one tag for each local number
      // from 1 to 30.
      sKeys.put("layout/trip_list_item_0", com.ixvitia.conductor.R.layout.trip_list_item);
    }
  }
}
