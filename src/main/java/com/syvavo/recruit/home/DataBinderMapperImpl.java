/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the one tag that layout accepts, and builds the matching binding. getLayoutId goes
 * the other way, from tag to resource id, through InnerLayoutIdLookup. Layouts it does not know
 * give null or 0. collectDependencies names the mappers of the libraries this module builds on.
 * The constants, both tables and the switch must list the same twenty layouts with the same tags,
 * or a layout found in one place is missed in another.
 */
package com.syvavo.recruit.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.databinding.HomeAcCompanyDetailBindingImpl;
import com.syvavo.recruit.home.databinding.HomeAcJobApplyResultBindingImpl;
import com.syvavo.recruit.home.databinding.HomeAcJobDetailBindingImpl;
import com.syvavo.recruit.home.databinding.HomeAcJobLocationMapBindingImpl;
import com.syvavo.recruit.home.databinding.HomeAcJobPostedBindingImpl;
import com.syvavo.recruit.home.databinding.HomeAcMainBindingImpl;
import com.syvavo.recruit.home.databinding.HomeDialogCallJobContactsBindingImpl;
import com.syvavo.recruit.home.databinding.HomeDialogCallJobContactsHintBindingImpl;
import com.syvavo.recruit.home.databinding.HomeDialogCityBindingImpl;
import com.syvavo.recruit.home.databinding.HomeDialogExpertJobBindingImpl;
import com.syvavo.recruit.home.databinding.HomeDialogRecommendedActivitiesHintBindingImpl;
import com.syvavo.recruit.home.databinding.HomeDialogResumeCompletePercentBindingImpl;
import com.syvavo.recruit.home.databinding.HomeFilterAreaBindingImpl;
import com.syvavo.recruit.home.databinding.HomeFilterMoreBindingImpl;
import com.syvavo.recruit.home.databinding.HomeFilterWageBindingImpl;
import com.syvavo.recruit.home.databinding.HomeFmHomeBindingImpl;
import com.syvavo.recruit.home.databinding.HomeFmJobListBindingImpl;
import com.syvavo.recruit.home.databinding.HomeRecycleItemJobBindingImpl;
import com.syvavo.recruit.home.databinding.HomeRecycleItemJobTagBindingImpl;
import com.syvavo.recruit.home.databinding.HomeRecycleItemJobWelfareTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 20 and must stay above zero, because 0 is what the lookup returns
   * for a layout this module lacks.
   */
  private static final int LAYOUT_HOMEACCOMPANYDETAIL = 1;

  private static final int LAYOUT_HOMEACJOBAPPLYRESULT = 2;

  private static final int LAYOUT_HOMEACJOBDETAIL = 3;

  private static final int LAYOUT_HOMEACJOBLOCATIONMAP = 4;

  private static final int LAYOUT_HOMEACJOBPOSTED = 5;

  private static final int LAYOUT_HOMEACMAIN = 6;

  private static final int LAYOUT_HOMEDIALOGCALLJOBCONTACTS = 7;

  private static final int LAYOUT_HOMEDIALOGCALLJOBCONTACTSHINT = 8;

  private static final int LAYOUT_HOMEDIALOGCITY = 9;

  private static final int LAYOUT_HOMEDIALOGEXPERTJOB = 10;

  private static final int LAYOUT_HOMEDIALOGRECOMMENDEDACTIVITIESHINT = 11;

  private static final int LAYOUT_HOMEDIALOGRESUMECOMPLETEPERCENT = 12;

  private static final int LAYOUT_HOMEFILTERAREA = 13;

  private static final int LAYOUT_HOMEFILTERMORE = 14;

  private static final int LAYOUT_HOMEFILTERWAGE = 15;

  private static final int LAYOUT_HOMEFMHOME = 16;

  private static final int LAYOUT_HOMEFMJOBLIST = 17;

  private static final int LAYOUT_HOMERECYCLEITEMJOB = 18;

  private static final int LAYOUT_HOMERECYCLEITEMJOBTAG = 19;

  private static final int LAYOUT_HOMERECYCLEITEMJOBWELFARETAG = 20;

  /**
   * Sized for its twenty entries; filled once when the class loads and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each line pairs a resource id with its local number. A layout added to this module needs a
    // line here, a constant above, a case in getDataBinder and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ac_company_detail, LAYOUT_HOMEACCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ac_job_apply_result, LAYOUT_HOMEACJOBAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ac_job_detail, LAYOUT_HOMEACJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ac_job_location_map, LAYOUT_HOMEACJOBLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ac_job_posted, LAYOUT_HOMEACJOBPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ac_main, LAYOUT_HOMEACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_call_job_contacts, LAYOUT_HOMEDIALOGCALLJOBCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_call_job_contacts_hint, LAYOUT_HOMEDIALOGCALLJOBCONTACTSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_city, LAYOUT_HOMEDIALOGCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_expert_job, LAYOUT_HOMEDIALOGEXPERTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_recommended_activities_hint, LAYOUT_HOMEDIALOGRECOMMENDEDACTIVITIESHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_resume_complete_percent, LAYOUT_HOMEDIALOGRESUMECOMPLETEPERCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_filter_area, LAYOUT_HOMEFILTERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_filter_more, LAYOUT_HOMEFILTERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_filter_wage, LAYOUT_HOMEFILTERWAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fm_home, LAYOUT_HOMEFMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fm_job_list, LAYOUT_HOMEFMJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recycle_item_job, LAYOUT_HOMERECYCLEITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recycle_item_job_tag, LAYOUT_HOMERECYCLEITEMJOBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recycle_item_job_welfare_tag, LAYOUT_HOMERECYCLEITEMJOBWELFARETAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so a layout id that is not listed above fails
    // the test below and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout known here whose root carries no tag cannot be matched, and it throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.home_fm_home maps to 16, the tag "layout/home_fm_home_0" is accepted,
      // and a HomeFmHomeBindingImpl is built over the view.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACCOMPANYDETAIL: {
          // Each case accepts exactly one tag string, the layout name followed by _0; any other
          // tag for this layout, such as one ending in _1, throws instead of returning null.
          if ("layout/home_ac_company_detail_0".equals(tag)) {
            return new HomeAcCompanyDetailBindingImpl(component, view);
          }
          // The message carries the received tag, so a wrong tag can be told apart from a wrong
          // layout id.
          throw new IllegalArgumentException("The tag for home_ac_company_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACJOBAPPLYRESULT: {
          if ("layout/home_ac_job_apply_result_0".equals(tag)) {
            return new HomeAcJobApplyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ac_job_apply_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACJOBDETAIL: {
          if ("layout/home_ac_job_detail_0".equals(tag)) {
            return new HomeAcJobDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ac_job_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACJOBLOCATIONMAP: {
          if ("layout/home_ac_job_location_map_0".equals(tag)) {
            return new HomeAcJobLocationMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ac_job_location_map is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACJOBPOSTED: {
          if ("layout/home_ac_job_posted_0".equals(tag)) {
            return new HomeAcJobPostedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ac_job_posted is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACMAIN: {
          if ("layout/home_ac_main_0".equals(tag)) {
            return new HomeAcMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ac_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGCALLJOBCONTACTS: {
          if ("layout/home_dialog_call_job_contacts_0".equals(tag)) {
            return new HomeDialogCallJobContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_call_job_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGCALLJOBCONTACTSHINT: {
          if ("layout/home_dialog_call_job_contacts_hint_0".equals(tag)) {
            return new HomeDialogCallJobContactsHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_call_job_contacts_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGCITY: {
          if ("layout/home_dialog_city_0".equals(tag)) {
            return new HomeDialogCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_city is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGEXPERTJOB: {
          if ("layout/home_dialog_expert_job_0".equals(tag)) {
            return new HomeDialogExpertJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_expert_job is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGRECOMMENDEDACTIVITIESHINT: {
          if ("layout/home_dialog_recommended_activities_hint_0".equals(tag)) {
            return new HomeDialogRecommendedActivitiesHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_recommended_activities_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGRESUMECOMPLETEPERCENT: {
          if ("layout/home_dialog_resume_complete_percent_0".equals(tag)) {
            return new HomeDialogResumeCompletePercentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_resume_complete_percent is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFILTERAREA: {
          if ("layout/home_filter_area_0".equals(tag)) {
            return new HomeFilterAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_filter_area is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFILTERMORE: {
          if ("layout/home_filter_more_0".equals(tag)) {
            return new HomeFilterMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_filter_more is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFILTERWAGE: {
          if ("layout/home_filter_wage_0".equals(tag)) {
            return new HomeFilterWageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_filter_wage is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFMHOME: {
          if ("layout/home_fm_home_0".equals(tag)) {
            return new HomeFmHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fm_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFMJOBLIST: {
          if ("layout/home_fm_job_list_0".equals(tag)) {
            return new HomeFmJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fm_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECYCLEITEMJOB: {
          if ("layout/home_recycle_item_job_0".equals(tag)) {
            return new HomeRecycleItemJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recycle_item_job is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECYCLEITEMJOBTAG: {
          if ("layout/home_recycle_item_job_tag_0".equals(tag)) {
            return new HomeRecycleItemJobTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recycle_item_job_tag is invalid. Received: " + tag);
        }
        // Last of the twenty cases; a local number with no case here would also fall through to
        // the null below.
        case  LAYOUT_HOMERECYCLEITEMJOBWELFARETAG: {
          if ("layout/home_recycle_item_job_welfare_tag_0".equals(tag)) {
            return new HomeRecycleItemJobWelfareTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recycle_item_job_welfare_tag is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout, so the caller can ask
    // other mappers, such as those from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return early, so views[0] below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no case builds a binding from several views. A
    // known layout whose first view has a tag still yields null, while a missing tag throws, as in
    // the single-view method.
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
    // A null tag is never a key in the table, so 0 again means not found.
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing value. For example, "layout/home_ac_main_0" gives
    // R.layout.home_ac_main, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all", matching BR._all; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly two mappers, the base-adapters library's and the support module's, kept in the
    // order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syvavo.recruit.support.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its table is built only when convertBrIdToString first reads it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry mirrors BR, whose only id is _all with value 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also built on first use, by getLayoutId. Each key must equal the tag string tested in the
   * matching getDataBinder case, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Values are resource ids of this module's R, the same ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/home_ac_company_detail_0", com.syvavo.recruit.home.R.layout.home_ac_company_detail);
      sKeys.put("layout/home_ac_job_apply_result_0", com.syvavo.recruit.home.R.layout.home_ac_job_apply_result);
      sKeys.put("layout/home_ac_job_detail_0", com.syvavo.recruit.home.R.layout.home_ac_job_detail);
      sKeys.put("layout/home_ac_job_location_map_0", com.syvavo.recruit.home.R.layout.home_ac_job_location_map);
      sKeys.put("layout/home_ac_job_posted_0", com.syvavo.recruit.home.R.layout.home_ac_job_posted);
      sKeys.put("layout/home_ac_main_0", com.syvavo.recruit.home.R.layout.home_ac_main);
      sKeys.put("layout/home_dialog_call_job_contacts_0", com.syvavo.recruit.home.R.layout.home_dialog_call_job_contacts);
      sKeys.put("layout/home_dialog_call_job_contacts_hint_0", com.syvavo.recruit.home.R.layout.home_dialog_call_job_contacts_hint);
      sKeys.put("layout/home_dialog_city_0", com.syvavo.recruit.home.R.layout.home_dialog_city);
      sKeys.put("layout/home_dialog_expert_job_0", com.syvavo.recruit.home.R.layout.home_dialog_expert_job);
      sKeys.put("layout/home_dialog_recommended_activities_hint_0", com.syvavo.recruit.home.R.layout.home_dialog_recommended_activities_hint);
      sKeys.put("layout/home_dialog_resume_complete_percent_0", com.syvavo.recruit.home.R.layout.home_dialog_resume_complete_percent);
      sKeys.put("layout/home_filter_area_0", com.syvavo.recruit.home.R.layout.home_filter_area);
      sKeys.put("layout/home_filter_more_0", com.syvavo.recruit.home.R.layout.home_filter_more);
      sKeys.put("layout/home_filter_wage_0", com.syvavo.recruit.home.R.layout.home_filter_wage);
      sKeys.put("layout/home_fm_home_0", com.syvavo.recruit.home.R.layout.home_fm_home);
      sKeys.put("layout/home_fm_job_list_0", com.syvavo.recruit.home.R.layout.home_fm_job_list);
      sKeys.put("layout/home_recycle_item_job_0", com.syvavo.recruit.home.R.layout.home_recycle_item_job);
      sKeys.put("layout/home_recycle_item_job_tag_0", com.syvavo.recruit.home.R.layout.home_recycle_item_job_tag);
      sKeys.put("layout/home_recycle_item_job_welfare_tag_0", com.syvavo.recruit.home.R.layout.home_recycle_item_job_welfare_tag);
    }
  }
}
