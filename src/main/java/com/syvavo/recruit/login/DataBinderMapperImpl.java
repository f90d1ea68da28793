/*
 * Maps this login module's four data-binding layouts to their binding classes. A layout resource
 * id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string, and only on a match is
 * the binding built. getLayoutId runs the reverse path, from tag string to resource id, and
 * collectDependencies names the mappers of the modules these layouts rely on, including the
 * support module.
 */
package com.syvavo.recruit.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.login.databinding.LoginAcLoginBindingImpl;
import com.syvavo.recruit.login.databinding.LoginAcPhoneBindingImpl;
import com.syvavo.recruit.login.databinding.LoginDialogPrivacyConfirmBindingImpl;
import com.syvavo.recruit.login.databinding.LoginVerifyCodeInputAcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 here means
   * the layout is not this module's.
   */
  private static final int LAYOUT_LOGINACLOGIN = 1;

  private static final int LAYOUT_LOGINACPHONE = 2;

  private static final int LAYOUT_LOGINDIALOGPRIVACYCONFIRM = 3;

  private static final int LAYOUT_LOGINVERIFYCODEINPUTAC = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_ac_login, LAYOUT_LOGINACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_ac_phone, LAYOUT_LOGINACPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_privacy_confirm, LAYOUT_LOGINDIALOGPRIVACYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_verify_code_input_ac, LAYOUT_LOGINVERIFYCODEINPUTAC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0, skips the tag check and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag says which layout variant was inflated; without it no binding can be matched,
      // so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACLOGIN: {
          // Example: a root inflated from login_ac_login carries "layout/login_ac_login_0"; any
          // other tag under that layout id throws below rather than building a mismatched binding.
          if ("layout/login_ac_login_0".equals(tag)) {
            return new LoginAcLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_ac_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACPHONE: {
          if ("layout/login_ac_phone_0".equals(tag)) {
            return new LoginAcPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_ac_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGPRIVACYCONFIRM: {
          if ("layout/login_dialog_privacy_confirm_0".equals(tag)) {
            return new LoginDialogPrivacyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_privacy_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINVERIFYCODEINPUTAC: {
          if ("layout/login_verify_code_input_ac_0".equals(tag)) {
            return new LoginVerifyCodeInputAcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_verify_code_input_ac is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For this module's layouts the multi-root path only checks that the first view has a tag, and
    // each of its branches returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unregistered tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, as "_all"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and the support module's mapper, so layouts from those
    // modules can be resolved alongside these four.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syvavo.recruit.support.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: its table is filled on the first access to sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag; its four keys must match the tag
   * strings tested in getDataBinder, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/login_ac_login_0", com.syvavo.recruit.login.R.layout.login_ac_login);
      sKeys.put("layout/login_ac_phone_0", com.syvavo.recruit.login.R.layout.login_ac_phone);
      sKeys.put("layout/login_dialog_privacy_confirm_0", com.syvavo.recruit.login.R.layout.login_dialog_privacy_confirm);
      sKeys.put("layout/login_verify_code_input_ac_0", com.syvavo.recruit.login.R.layout.login_verify_code_input_ac);
    }
  }
}
