/*
 * Maps Android layout resource ids of this module to the binding classes that wrap their inflated
 * views. A layout id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * and that number picks the switch case that checks the root view's tag and builds the matching
 * binding. getLayoutId runs the other way, turning a tag string back into a layout resource id
 * through the lazily loaded InnerLayoutIdLookup table. convertBrIdToString resolves binding
 * variable ids through InnerBrLookup, and collectDependencies hands back two further mappers from
 * the support package and the base-adapter library.
 */
package com.syvavo.recruit.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.databinding.DialogNameBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcAboutBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcContactTimeBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcFeedBackBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcMyResumeBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcResumeAddEducationalExperienceBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcResumeAddPersonalCharacteristicsBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcResumeAddSelfEvaluationBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcResumeAddWorkExperienceBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcResumeBaseInfoBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcResumeBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcResumeHideResonBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcResumeSelfIntroductionBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcSettingBindingImpl;
import com.syvavo.recruit.user.databinding.UserAcUserInfoBindingImpl;
import com.syvavo.recruit.user.databinding.UserDialogCityBindingImpl;
import com.syvavo.recruit.user.databinding.UserDialogCompanyNameBindingImpl;
import com.syvavo.recruit.user.databinding.UserDialogExpertJobBindingImpl;
import com.syvavo.recruit.user.databinding.UserDialogJobDoneBindingImpl;
import com.syvavo.recruit.user.databinding.UserDialogJobPositionTypeBindingImpl;
import com.syvavo.recruit.user.databinding.UserDialogMineFindWorkStateBindingImpl;
import com.syvavo.recruit.user.databinding.UserDialogWelfareBindingImpl;
import com.syvavo.recruit.user.databinding.UserFmMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialisation, so
 * any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 23 with no gaps and none is 0, because SparseIntArray.get answers
   * 0 for an unknown key and getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_DIALOGNAME = 1;

  private static final int LAYOUT_USERACABOUT = 2;

  private static final int LAYOUT_USERACCONTACTTIME = 3;

  private static final int LAYOUT_USERACFEEDBACK = 4;

  private static final int LAYOUT_USERACMYRESUME = 5;

  private static final int LAYOUT_USERACRESUME = 6;

  private static final int LAYOUT_USERACRESUMEADDEDUCATIONALEXPERIENCE = 7;

  private static final int LAYOUT_USERACRESUMEADDPERSONALCHARACTERISTICS = 8;

  private static final int LAYOUT_USERACRESUMEADDSELFEVALUATION = 9;

  private static final int LAYOUT_USERACRESUMEADDWORKEXPERIENCE = 10;

  private static final int LAYOUT_USERACRESUMEBASEINFO = 11;

  private static final int LAYOUT_USERACRESUMEHIDERESON = 12;

  private static final int LAYOUT_USERACRESUMESELFINTRODUCTION = 13;

  private static final int LAYOUT_USERACSETTING = 14;

  private static final int LAYOUT_USERACUSERINFO = 15;

  private static final int LAYOUT_USERDIALOGCITY = 16;

  private static final int LAYOUT_USERDIALOGCOMPANYNAME = 17;

  private static final int LAYOUT_USERDIALOGEXPERTJOB = 18;

  private static final int LAYOUT_USERDIALOGJOBDONE = 19;

  private static final int LAYOUT_USERDIALOGJOBPOSITIONTYPE = 20;

  private static final int LAYOUT_USERDIALOGMINEFINDWORKSTATE = 21;

  private static final int LAYOUT_USERDIALOGWELFARE = 22;

  private static final int LAYOUT_USERFMMINE = 23;

  /**
   * Sized for the 23 layouts put into it below; keys are resource ids from R.layout and values are
   * the LAYOUT_ constants used as switch labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each resource id must map to exactly one constant; a layout missing here makes getDataBinder
    // return null for it even though a case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_name, LAYOUT_DIALOGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_about, LAYOUT_USERACABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_contact_time, LAYOUT_USERACCONTACTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_feed_back, LAYOUT_USERACFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_my_resume, LAYOUT_USERACMYRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_resume, LAYOUT_USERACRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_resume_add_educational_experience, LAYOUT_USERACRESUMEADDEDUCATIONALEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_resume_add_personal_characteristics, LAYOUT_USERACRESUMEADDPERSONALCHARACTERISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_resume_add_self_evaluation, LAYOUT_USERACRESUMEADDSELFEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_resume_add_work_experience, LAYOUT_USERACRESUMEADDWORKEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_resume_base_info, LAYOUT_USERACRESUMEBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_resume_hide_reson, LAYOUT_USERACRESUMEHIDERESON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_resume_self_introduction, LAYOUT_USERACRESUMESELFINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_setting, LAYOUT_USERACSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ac_user_info, LAYOUT_USERACUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_city, LAYOUT_USERDIALOGCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_company_name, LAYOUT_USERDIALOGCOMPANYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_expert_job, LAYOUT_USERDIALOGEXPERTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_job_done, LAYOUT_USERDIALOGJOBDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_job_position_type, LAYOUT_USERDIALOGJOBPOSITIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_mine_find_work_state, LAYOUT_USERDIALOGMINEFINDWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_welfare, LAYOUT_USERDIALOGWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fm_mine, LAYOUT_USERFMMINE);
  }

  /**
   * Builds the binding for a single root view: an id absent from the table yields null, while a
   * known id whose view tag is missing or does not match the expected string throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.user_ac_setting comes back as 14, while any resource id that was never
    // put into the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs to no binding this mapper knows, so control falls through to
    // the final null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so unrelated views without a tag never cause an
      // exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<name>_0" using equals on the literal, so a tag
      // that is not a String, or that names another layout or another suffix, fails the check and
      // reaches the throw.
      switch(localizedLayoutId) {
        // Tracing one case: a view tagged "layout/dialog_name_0" inflated from
        // R.layout.dialog_name yields a DialogNameBindingImpl built from the given component and
        // view.
        case  LAYOUT_DIALOGNAME: {
          if ("layout/dialog_name_0".equals(tag)) {
            return new DialogNameBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view was really
          // inflated from when the resource id and the tag disagree.
          throw new IllegalArgumentException("The tag for dialog_name is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACABOUT: {
          if ("layout/user_ac_about_0".equals(tag)) {
            return new UserAcAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_about is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACCONTACTTIME: {
          if ("layout/user_ac_contact_time_0".equals(tag)) {
            return new UserAcContactTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_contact_time is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACFEEDBACK: {
          if ("layout/user_ac_feed_back_0".equals(tag)) {
            return new UserAcFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACMYRESUME: {
          if ("layout/user_ac_my_resume_0".equals(tag)) {
            return new UserAcMyResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_my_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACRESUME: {
          if ("layout/user_ac_resume_0".equals(tag)) {
            return new UserAcResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACRESUMEADDEDUCATIONALEXPERIENCE: {
          if ("layout/user_ac_resume_add_educational_experience_0".equals(tag)) {
            return new UserAcResumeAddEducationalExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_resume_add_educational_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACRESUMEADDPERSONALCHARACTERISTICS: {
          if ("layout/user_ac_resume_add_personal_characteristics_0".equals(tag)) {
            return new UserAcResumeAddPersonalCharacteristicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_resume_add_personal_characteristics is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACRESUMEADDSELFEVALUATION: {
          if ("layout/user_ac_resume_add_self_evaluation_0".equals(tag)) {
            return new UserAcResumeAddSelfEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_resume_add_self_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACRESUMEADDWORKEXPERIENCE: {
          if ("layout/user_ac_resume_add_work_experience_0".equals(tag)) {
            return new UserAcResumeAddWorkExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_resume_add_work_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACRESUMEBASEINFO: {
          if ("layout/user_ac_resume_base_info_0".equals(tag)) {
            return new UserAcResumeBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_resume_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACRESUMEHIDERESON: {
          if ("layout/user_ac_resume_hide_reson_0".equals(tag)) {
            return new UserAcResumeHideResonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_resume_hide_reson is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACRESUMESELFINTRODUCTION: {
          if ("layout/user_ac_resume_self_introduction_0".equals(tag)) {
            return new UserAcResumeSelfIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_resume_self_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACSETTING: {
          if ("layout/user_ac_setting_0".equals(tag)) {
            return new UserAcSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACUSERINFO: {
          if ("layout/user_ac_user_info_0".equals(tag)) {
            return new UserAcUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ac_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGCITY: {
          if ("layout/user_dialog_city_0".equals(tag)) {
            return new UserDialogCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_city is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGCOMPANYNAME: {
          if ("layout/user_dialog_company_name_0".equals(tag)) {
            return new UserDialogCompanyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_company_name is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGEXPERTJOB: {
          if ("layout/user_dialog_expert_job_0".equals(tag)) {
            return new UserDialogExpertJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_expert_job is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGJOBDONE: {
          if ("layout/user_dialog_job_done_0".equals(tag)) {
            return new UserDialogJobDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_job_done is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGJOBPOSITIONTYPE: {
          if ("layout/user_dialog_job_position_type_0".equals(tag)) {
            return new UserDialogJobPositionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_job_position_type is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGMINEFINDWORKSTATE: {
          if ("layout/user_dialog_mine_find_work_state_0".equals(tag)) {
            return new UserDialogMineFindWorkStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_mine_find_work_state is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGWELFARE: {
          if ("layout/user_dialog_welfare_0".equals(tag)) {
            return new UserDialogWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_welfare is invalid. Received: " + tag);
        }
        // Last of the 23 cases; a new layout needs a constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in InnerLayoutIdLookup, or one of
        // the lookup paths will miss it.
        case  LAYOUT_USERFMMINE: {
          if ("layout/user_fm_mine_0".equals(tag)) {
            return new UserFmMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fm_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every case either returns a binding or
    // throws.
    return null;
  }

  /**
   * Overload for layouts whose root is several views; only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an id unknown there is unknown here too
    // and leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first view has no tag still throws the same RuntimeException as the
      // single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every layout id ends at the null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, returning 0 for a null or unknown
   * tag, the same sentinel SparseIntArray uses for absent keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here is what first loads that class and runs its static
    // block, so the map is not built until a non-null tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the hit, or turns a miss into 0; for example "layout/user_fm_mine_0" gives
    // R.layout.user_fm_mine, while "layout/user_fm_mine_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; only id 0 is known here, mapping to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so every id other than 0 yields
    // null and callers must accept that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module relies on; a new instance of each is built on every call, so the
   * returned list belongs to the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syvavo.recruit.support.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that its table is built on first use by convertBrIdToString
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 carries the name "_all", the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag; its keys
   * must match the strings tested in getDataBinder's cases, or a view accepted there would get 0
   * from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, each ending in "_0", and values are R.layout ids, so this
     * table runs opposite to INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each entry pairs one tag with the resource id whose switch case accepts that tag; putting
      // an existing key again would silently replace its id.
      sKeys.put("layout/dialog_name_0", R.layout.dialog_name);
      sKeys.put("layout/user_ac_about_0", R.layout.user_ac_about);
      sKeys.put("layout/user_ac_contact_time_0", R.layout.user_ac_contact_time);
      sKeys.put("layout/user_ac_feed_back_0", R.layout.user_ac_feed_back);
      sKeys.put("layout/user_ac_my_resume_0", R.layout.user_ac_my_resume);
      sKeys.put("layout/user_ac_resume_0", R.layout.user_ac_resume);
      sKeys.put("layout/user_ac_resume_add_educational_experience_0", R.layout.user_ac_resume_add_educational_experience);
      sKeys.put("layout/user_ac_resume_add_personal_characteristics_0", R.layout.user_ac_resume_add_personal_characteristics);
      sKeys.put("layout/user_ac_resume_add_self_evaluation_0", R.layout.user_ac_resume_add_self_evaluation);
      sKeys.put("layout/user_ac_resume_add_work_experience_0", R.layout.user_ac_resume_add_work_experience);
      sKeys.put("layout/user_ac_resume_base_info_0", R.layout.user_ac_resume_base_info);
      sKeys.put("layout/user_ac_resume_hide_reson_0", R.layout.user_ac_resume_hide_reson);
      sKeys.put("layout/user_ac_resume_self_introduction_0", R.layout.user_ac_resume_self_introduction);
      sKeys.put("layout/user_ac_setting_0", R.layout.user_ac_setting);
      sKeys.put("layout/user_ac_user_info_0", R.layout.user_ac_user_info);
      sKeys.put("layout/user_dialog_city_0", R.layout.user_dialog_city);
      sKeys.put("layout/user_dialog_company_name_0", R.layout.user_dialog_company_name);
      sKeys.put("layout/user_dialog_expert_job_0", R.layout.user_dialog_expert_job);
      sKeys.put("layout/user_dialog_job_done_0", R.layout.user_dialog_job_done);
      sKeys.put("layout/user_dialog_job_position_type_0", R.layout.user_dialog_job_position_type);
      sKeys.put("layout/user_dialog_mine_find_work_state_0", R.layout.user_dialog_mine_find_work_state);
      sKeys.put("layout/user_dialog_welfare_0", R.layout.user_dialog_welfare);
      sKeys.put("layout/user_fm_mine_0", R.layout.user_fm_mine);
    }
  }
}
