/*
 * Turns Android layout resource ids and root-view tags into concrete binding objects, and turns
 * numeric binding variable ids into their names. A static SparseIntArray maps each layout resource
 * id to a small internal code from 1 to 25. getDataBinder switches on that code, checks the root
 * view's tag against the one expected tag string for that layout, and constructs the matching
 * binding class. getLayoutId goes the other way, from tag string back to layout resource id,
 * through a HashMap in a nested holder class. All tables are filled in static initializers, so
 * they are complete before any method reads them.
 */
package com.obnotix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnotix.databinding.ActivityAboutBindingImpl;
import com.obnotix.databinding.ActivityLoginBindingImpl;
import com.obnotix.databinding.ActivityMainBindingImpl;
import com.obnotix.databinding.ActivitySettingBindingImpl;
import com.obnotix.databinding.ActivitySplashBindingImpl;
import com.obnotix.databinding.ActivityTicketingBindingImpl;
import com.obnotix.databinding.ActivityTimecardBindingImpl;
import com.obnotix.databinding.ActivityTimecardReviewBindingImpl;
import com.obnotix.databinding.InflaterCustomDialogBindingImpl;
import com.obnotix.databinding.InflaterDialogConfirmationBindingImpl;
import com.obnotix.databinding.InflaterDialogErrorBindingImpl;
import com.obnotix.databinding.InflaterDialogLockDownBindingImpl;
import com.obnotix.databinding.InflaterDialogMessageBindingImpl;
import com.obnotix.databinding.InflaterDialogNoNetworkBindingImpl;
import com.obnotix.databinding.InflaterDialogPincodeBindingImpl;
import com.obnotix.databinding.ItemTimecardHtmlBindingImpl;
import com.obnotix.databinding.ItemTimecardTxtBindingImpl;
import com.obnotix.databinding.LayoutFooterBindingImpl;
import com.obnotix.databinding.LayoutTicketingAddBtnBindingImpl;
import com.obnotix.databinding.LayoutTicketingBalanceCheckBindingImpl;
import com.obnotix.databinding.LayoutTicketingCancelBindingImpl;
import com.obnotix.databinding.LayoutTicketingCreditBindingImpl;
import com.obnotix.databinding.LayoutTicketingNotEnoughBindingImpl;
import com.obnotix.databinding.LayoutTicketingPaasBindingImpl;
import com.obnotix.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data binding library's DataBinderMapper contract for the 25 layouts listed below;
 * each layout accepts exactly one tag, the one ending in _0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes for the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can mean "not one of these layouts". Each value must stay
   * unique and must match its case label.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYTICKETING = 6;

  private static final int LAYOUT_ACTIVITYTIMECARD = 7;

  private static final int LAYOUT_ACTIVITYTIMECARDREVIEW = 8;

  private static final int LAYOUT_INFLATERCUSTOMDIALOG = 9;

  private static final int LAYOUT_INFLATERDIALOGCONFIRMATION = 10;

  private static final int LAYOUT_INFLATERDIALOGERROR = 11;

  private static final int LAYOUT_INFLATERDIALOGLOCKDOWN = 12;

  private static final int LAYOUT_INFLATERDIALOGMESSAGE = 13;

  private static final int LAYOUT_INFLATERDIALOGNONETWORK = 14;

  private static final int LAYOUT_INFLATERDIALOGPINCODE = 15;

  private static final int LAYOUT_ITEMTIMECARDHTML = 16;

  private static final int LAYOUT_ITEMTIMECARDTXT = 17;

  private static final int LAYOUT_LAYOUTFOOTER = 18;

  private static final int LAYOUT_LAYOUTTICKETINGADDBTN = 19;

  private static final int LAYOUT_LAYOUTTICKETINGBALANCECHECK = 20;

  private static final int LAYOUT_LAYOUTTICKETINGCANCEL = 21;

  private static final int LAYOUT_LAYOUTTICKETINGCREDIT = 22;

  private static final int LAYOUT_LAYOUTTICKETINGNOTENOUGH = 23;

  private static final int LAYOUT_LAYOUTTICKETINGPAAS = 24;

  private static final int LAYOUT_LAYOUTTOOLBAR = 25;

  /**
   * Maps layout resource id to internal code. The capacity of 25 equals the number of entries
   * added below, so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are resource ids from R.layout and values are the internal codes above. Adding a layout
    // needs an entry here, a constant, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketing, LAYOUT_ACTIVITYTICKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timecard, LAYOUT_ACTIVITYTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timecard_review, LAYOUT_ACTIVITYTIMECARDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflater_custom_dialog, LAYOUT_INFLATERCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflater_dialog_confirmation, LAYOUT_INFLATERDIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflater_dialog_error, LAYOUT_INFLATERDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflater_dialog_lock_down, LAYOUT_INFLATERDIALOGLOCKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflater_dialog_message, LAYOUT_INFLATERDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflater_dialog_no_network, LAYOUT_INFLATERDIALOGNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflater_dialog_pincode, LAYOUT_INFLATERDIALOGPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timecard_html, LAYOUT_ITEMTIMECARDHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timecard_txt, LAYOUT_ITEMTIMECARDTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer, LAYOUT_LAYOUTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticketing_add_btn, LAYOUT_LAYOUTTICKETINGADDBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticketing_balance_check, LAYOUT_LAYOUTTICKETINGBALANCECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticketing_cancel, LAYOUT_LAYOUTTICKETINGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticketing_credit, LAYOUT_LAYOUTTICKETINGCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticketing_not_enough, LAYOUT_LAYOUTTICKETINGNOTENOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticketing_paas, LAYOUT_LAYOUTTICKETINGPAAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.activity_login
   * looks up code 2, the view's tag must equal "layout/activity_login_0", and a new
   * ActivityLoginBindingImpl wrapping that view is returned. A layout id that is absent from the
   * table yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0 here, because 0 is the default value of
    // SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Codes start at 1, so this test separates known layouts from misses without a separate
    // contains check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its expected tag, so this
      // fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through. Since only
      // codes 1 to 25 are ever stored and each has a case, the final return is reached only for
      // unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal's equals is called with the tag, so a non-String tag or a tag with
          // a different suffix fails the test and falls to the exception below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch can be traced back to the view
          // that carried it.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETING: {
          if ("layout/activity_ticketing_0".equals(tag)) {
            // Activity layouts and dialog layouts are handled the same way; only the tag string
            // and the binding class differ from case to case.
            return new ActivityTicketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticketing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMECARD: {
          if ("layout/activity_timecard_0".equals(tag)) {
            return new ActivityTimecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timecard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMECARDREVIEW: {
          if ("layout/activity_timecard_review_0".equals(tag)) {
            return new ActivityTimecardReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timecard_review is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERCUSTOMDIALOG: {
          if ("layout/inflater_custom_dialog_0".equals(tag)) {
            return new InflaterCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflater_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERDIALOGCONFIRMATION: {
          if ("layout/inflater_dialog_confirmation_0".equals(tag)) {
            return new InflaterDialogConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflater_dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERDIALOGERROR: {
          if ("layout/inflater_dialog_error_0".equals(tag)) {
            return new InflaterDialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflater_dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERDIALOGLOCKDOWN: {
          if ("layout/inflater_dialog_lock_down_0".equals(tag)) {
            return new InflaterDialogLockDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflater_dialog_lock_down is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERDIALOGMESSAGE: {
          if ("layout/inflater_dialog_message_0".equals(tag)) {
            return new InflaterDialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflater_dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERDIALOGNONETWORK: {
          if ("layout/inflater_dialog_no_network_0".equals(tag)) {
            return new InflaterDialogNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflater_dialog_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERDIALOGPINCODE: {
          if ("layout/inflater_dialog_pincode_0".equals(tag)) {
            return new InflaterDialogPincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflater_dialog_pincode is invalid. Received: " + tag);
        }
        // Timecard list items come in two layouts, html and txt. Each has its own tag and binding
        // class, so a view inflated from one can never be bound as the other.
        case  LAYOUT_ITEMTIMECARDHTML: {
          if ("layout/item_timecard_html_0".equals(tag)) {
            return new ItemTimecardHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timecard_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMECARDTXT: {
          if ("layout/item_timecard_txt_0".equals(tag)) {
            return new ItemTimecardTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timecard_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTER: {
          if ("layout/layout_footer_0".equals(tag)) {
            return new LayoutFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_footer is invalid. Received: " + tag);
        }
        // Each layout name appears three times in a case: in the constant, in the tag and in the
        // binding class. All three must agree, or the tag check throws for a view that is
        // otherwise valid.
        case  LAYOUT_LAYOUTTICKETINGADDBTN: {
          if ("layout/layout_ticketing_add_btn_0".equals(tag)) {
            return new LayoutTicketingAddBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticketing_add_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETINGBALANCECHECK: {
          if ("layout/layout_ticketing_balance_check_0".equals(tag)) {
            return new LayoutTicketingBalanceCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticketing_balance_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETINGCANCEL: {
          if ("layout/layout_ticketing_cancel_0".equals(tag)) {
            return new LayoutTicketingCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticketing_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETINGCREDIT: {
          if ("layout/layout_ticketing_credit_0".equals(tag)) {
            return new LayoutTicketingCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticketing_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETINGNOTENOUGH: {
          if ("layout/layout_ticketing_not_enough_0".equals(tag)) {
            return new LayoutTicketingNotEnoughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticketing_not_enough is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETINGPAAS: {
          if ("layout/layout_ticketing_paas_0".equals(tag)) {
            return new LayoutTicketingPaasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticketing_paas is invalid. Received: " + tag);
        }
        // Highest internal code, 25. The capacity of 25 given to both lookup tables is only an
        // initial size, so adding a 26th layout still works but makes the tables grow.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, taking the tag from the first view. For
   * every layout here it returns null: null or empty input returns at once, and for a known layout
   * only the presence of the first view's tag is checked before null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so no tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The array was checked to be non-empty above, so this index cannot
      // be out of bounds.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id. Example: "layout/activity_main_0" gives
   * R.layout.activity_main, while null, an unregistered tag or a tag with a different suffix gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. The lookup below would also give 0, because no null key is
    // ever stored.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, which avoids a NullPointerException for a
    // missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id. For example, 4 gives "viewModel" and 0
   * gives "_all". An id that is not in InnerBrLookup gives null, which is the SparseArray.get
   * default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. There is a single one, the mapper from the androidx
   * data binding base adapters library, so the list is created with size 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call rather than shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the pairs of variable id and name. As a nested static class, its table is filled the
   * first time convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is reserved for "_all", and ids 1 to 5 each name one variable. An id outside 0 to 5
      // has no entry and resolves to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "footerModel");
      sKeys.put(2, "toolbarmodel");
      sKeys.put(3, "loginModel");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "model");
    }
  }

  /**
   * Holds the tag to layout id pairs used by getLayoutId, and is loaded on first access. Its 25
   * keys are exactly the tags that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the layout name with a layout/ prefix and a _0 suffix, the same string
      // compared in the matching case above. Changing one without the other breaks the round trip
      // from tag to layout id to binding.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_ticketing_0", R.layout.activity_ticketing);
      sKeys.put("layout/activity_timecard_0", R.layout.activity_timecard);
      sKeys.put("layout/activity_timecard_review_0", R.layout.activity_timecard_review);
      sKeys.put("layout/inflater_custom_dialog_0", R.layout.inflater_custom_dialog);
      sKeys.put("layout/inflater_dialog_confirmation_0", R.layout.inflater_dialog_confirmation);
      sKeys.put("layout/inflater_dialog_error_0", R.layout.inflater_dialog_error);
      sKeys.put("layout/inflater_dialog_lock_down_0", R.layout.inflater_dialog_lock_down);
      sKeys.put("layout/inflater_dialog_message_0", R.layout.inflater_dialog_message);
      sKeys.put("layout/inflater_dialog_no_network_0", R.layout.inflater_dialog_no_network);
      sKeys.put("layout/inflater_dialog_pincode_0", R.layout.inflater_dialog_pincode);
      sKeys.put("layout/item_timecard_html_0", R.layout.item_timecard_html);
      sKeys.put("layout/item_timecard_txt_0", R.layout.item_timecard_txt);
      sKeys.put("layout/layout_footer_0", R.layout.layout_footer);
      sKeys.put("layout/layout_ticketing_add_btn_0", R.layout.layout_ticketing_add_btn);
      sKeys.put("layout/layout_ticketing_balance_check_0", R.layout.layout_ticketing_balance_check);
      sKeys.put("layout/layout_ticketing_cancel_0", R.layout.layout_ticketing_cancel);
      sKeys.put("layout/layout_ticketing_credit_0", R.layout.layout_ticketing_credit);
      sKeys.put("layout/layout_ticketing_not_enough_0", R.layout.layout_ticketing_not_enough);
      sKeys.put("layout/layout_ticketing_paas_0", R.layout.layout_ticketing_paas);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
