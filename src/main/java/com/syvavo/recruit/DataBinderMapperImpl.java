/*
 * Maps this module's two layouts to their Android data binding classes. getDataBinder turns a
 * generated layout id into a small local id, checks the root view's tag and builds the matching
 * binding. getLayoutId works the other way, from tag to layout id. convertBrIdToString turns a
 * variable id into its name. collectDependencies returns the mappers of the base adapters library
 * and four other app modules, so their layouts can be looked up too. All lookup tables are static
 * and are filled once, when their class is first loaded.
 */
package com.syvavo.recruit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.databinding.AcDevelopBindingImpl;
import com.syvavo.recruit.databinding.StartSplashAcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACDEVELOP = 1;

  private static final int LAYOUT_STARTSPLASHAC = 2;

  /**
   * Keyed by the generated R.layout ids and valued by the local ids above; the static block below
   * fills it once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvavo.recruit.R.layout.ac_develop, LAYOUT_ACDEVELOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvavo.recruit.R.layout.start_splash_ac, LAYOUT_STARTSPLASHAC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.start_splash_ac yields 2 and takes the second case. A layout from another
    // module yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must name the inflated layout. A view with no tag cannot be matched,
      // so the call fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACDEVELOP: {
          // Only an exact tag match builds the binding. A wrong tag throws instead of returning
          // null, so the failure reaches the caller rather than being passed on to another mapper.
          if ("layout/ac_develop_0".equals(tag)) {
            return new AcDevelopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_develop is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTSPLASHAC: {
          if ("layout/start_splash_ac_0".equals(tag)) {
            return new StartSplashAcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_splash_ac is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout, so a mapper combining several can go
    // on to the ones from collectDependencies.
    return null;
  }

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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added: one from the base adapters library and
    // four from the app's home, login, support and user modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syvavo.recruit.home.DataBinderMapperImpl());
    result.add(new com.syvavo.recruit.login.DataBinderMapperImpl());
    result.add(new com.syvavo.recruit.support.DataBinderMapperImpl());
    result.add(new com.syvavo.recruit.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it only on first access, so this table is built the
   * first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a lazy holder, so this tag-to-layout table is built on the first getLayoutId call that
   * gets a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ac_develop_0", com.syvavo.recruit.R.layout.ac_develop);
      sKeys.put("layout/start_splash_ac_0", com.syvavo.recruit.R.layout.start_splash_ac);
    }
  }
}
