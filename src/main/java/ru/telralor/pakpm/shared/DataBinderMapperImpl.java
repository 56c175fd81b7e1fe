/*
 * Turns an inflated view of one of thirteen layouts into its typed binding object, and translates
 * tags and property ids to and from numbers. A layout resource id is first reduced to a local
 * number from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then compared with the
 * exact tag string for that layout before the matching binding class is built. getLayoutId runs
 * the reverse path, from tag string to resource id, through InnerLayoutIdLookup, whose keys must
 * stay equal to the strings compared in getDataBinder. collectDependencies supplies three further
 * mappers, and a null result from either binder method means no binding was produced here.
 */
package ru.telralor.pakpm.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBindingImpl;
import ru.telralor.pakpm.shared.databinding.IncludeConditionDistanceBindingImpl;
import ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBindingImpl;
import ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBindingImpl;
import ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBindingImpl;
import ru.telralor.pakpm.shared.databinding.IncludeConditionOrientationBindingImpl;
import ru.telralor.pakpm.shared.databinding.IncludeConditionStationaryBindingImpl;
import ru.telralor.pakpm.shared.databinding.IncludeConditionTaskAvailableBindingImpl;
import ru.telralor.pakpm.shared.databinding.ItemLoadingBindingImpl;
import ru.telralor.pakpm.shared.databinding.ItemLoadingEmptyBindingImpl;
import ru.telralor.pakpm.shared.databinding.ItemLoadingErrorBindingImpl;
import ru.telralor.pakpm.shared.databinding.ItemProcessingBindingImpl;
import ru.telralor.pakpm.shared.databinding.ViewDialogErrorStateBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. getDataBinder
   * treats 0 as a layout that this mapper does not map.
   */
  private static final int LAYOUT_INCLUDECONDITIONCAMERAPERMISSION = 1;

  private static final int LAYOUT_INCLUDECONDITIONDISTANCE = 2;

  private static final int LAYOUT_INCLUDECONDITIONGPSACCURACY = 3;

  private static final int LAYOUT_INCLUDECONDITIONGPSENABLED = 4;

  private static final int LAYOUT_INCLUDECONDITIONGPSPERMISSION = 5;

  private static final int LAYOUT_INCLUDECONDITIONORIENTATION = 6;

  private static final int LAYOUT_INCLUDECONDITIONSTATIONARY = 7;

  private static final int LAYOUT_INCLUDECONDITIONTASKAVAILABLE = 8;

  private static final int LAYOUT_ITEMLOADING = 9;

  private static final int LAYOUT_ITEMLOADINGEMPTY = 10;

  private static final int LAYOUT_ITEMLOADINGERROR = 11;

  private static final int LAYOUT_ITEMPROCESSING = 12;

  private static final int LAYOUT_VIEWDIALOGERRORSTATE = 13;

  /**
   * Filled once in the static block below and only read afterwards. The initial capacity of 13
   * matches the thirteen entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout resource id is paired with its local constant. A layout added here also needs a
    // case in the single-view getDataBinder switch and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_condition_camera_permission, LAYOUT_INCLUDECONDITIONCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_condition_distance, LAYOUT_INCLUDECONDITIONDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_condition_gps_accuracy, LAYOUT_INCLUDECONDITIONGPSACCURACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_condition_gps_enabled, LAYOUT_INCLUDECONDITIONGPSENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_condition_gps_permission, LAYOUT_INCLUDECONDITIONGPSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_condition_orientation, LAYOUT_INCLUDECONDITIONORIENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_condition_stationary, LAYOUT_INCLUDECONDITIONSTATIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_condition_task_available, LAYOUT_INCLUDECONDITIONTASKAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_empty, LAYOUT_ITEMLOADINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_error, LAYOUT_ITEMLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_processing, LAYOUT_ITEMPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_error_state, LAYOUT_VIEWDIALOGERRORSTATE);
  }

  /**
   * Builds a new list on every call, holding three newly created mapper instances, so no list or
   * mapper is shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.akvast.mvvm.adapter.DataBinderMapperImpl());
    result.add(new com.github.akvast.mvvm.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP. When the layout is
   * known but the view's tag is missing or different, it throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_loading gives 9 here, so control reaches case LAYOUT_ITEMLOADING. An
    // id with no entry gives 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check that the view came from the expected layout, so a view without
      // one makes the whole call fail with RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDECONDITIONCAMERAPERMISSION: {
          // equals is called on the literal, so a tag that is not a String never matches. A tag
          // such as layout/include_condition_camera_permission_1 fails as well, since only the _0
          // suffix is accepted. Both cases reach the IllegalArgumentException, with the tag
          // appended to the message.
          if("layout/include_condition_camera_permission_0".equals(tag)) {
            return new IncludeConditionCameraPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_condition_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONDITIONDISTANCE: {
          if("layout/include_condition_distance_0".equals(tag)) {
            return new IncludeConditionDistanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_condition_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONDITIONGPSACCURACY: {
          if("layout/include_condition_gps_accuracy_0".equals(tag)) {
            return new IncludeConditionGpsAccuracyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_condition_gps_accuracy is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONDITIONGPSENABLED: {
          if("layout/include_condition_gps_enabled_0".equals(tag)) {
            return new IncludeConditionGpsEnabledBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_condition_gps_enabled is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONDITIONGPSPERMISSION: {
          if("layout/include_condition_gps_permission_0".equals(tag)) {
            return new IncludeConditionGpsPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_condition_gps_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONDITIONORIENTATION: {
          if("layout/include_condition_orientation_0".equals(tag)) {
            return new IncludeConditionOrientationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_condition_orientation is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONDITIONSTATIONARY: {
          if("layout/include_condition_stationary_0".equals(tag)) {
            return new IncludeConditionStationaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_condition_stationary is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONDITIONTASKAVAILABLE: {
          if("layout/include_condition_task_available_0".equals(tag)) {
            return new IncludeConditionTaskAvailableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_condition_task_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGEMPTY: {
          if("layout/item_loading_empty_0".equals(tag)) {
            return new ItemLoadingEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGERROR: {
          if("layout/item_loading_error_0".equals(tag)) {
            return new ItemLoadingErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROCESSING: {
          if("layout/item_processing_0".equals(tag)) {
            return new ItemProcessingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGERRORSTATE: {
          if("layout/view_dialog_error_state_0".equals(tag)) {
            return new ViewDialogErrorStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_error_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no local number, because every case in the switch either
    // returns a binding or throws.
    return null;
  }

  /**
   * Maps a tag such as layout/item_loading_0 back to R.layout.item_loading. A null tag, or a tag
   * with no entry, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup, so its map is built only
    // when this method is first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for any id other than 0 to 3,
   * and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles a layout that is bound from several root views. It returns null at once when the array
   * is null or has no elements.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A missing tag throws for a mapped layout before the
      // switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every layout id, mapped or not,
      // ends at the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Keeping the map in a nested class means it is not built when the outer class loads. The JVM
   * initializes it on the first read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys are the same literals compared in getDataBinder. Changing one string without the
      // other makes getLayoutId and getDataBinder disagree about which tag belongs to which
      // layout.
      sKeys.put("layout/include_condition_camera_permission_0", R.layout.include_condition_camera_permission);
      sKeys.put("layout/include_condition_distance_0", R.layout.include_condition_distance);
      sKeys.put("layout/include_condition_gps_accuracy_0", R.layout.include_condition_gps_accuracy);
      sKeys.put("layout/include_condition_gps_enabled_0", R.layout.include_condition_gps_enabled);
      sKeys.put("layout/include_condition_gps_permission_0", R.layout.include_condition_gps_permission);
      sKeys.put("layout/include_condition_orientation_0", R.layout.include_condition_orientation);
      sKeys.put("layout/include_condition_stationary_0", R.layout.include_condition_stationary);
      sKeys.put("layout/include_condition_task_available_0", R.layout.include_condition_task_available);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_loading_empty_0", R.layout.item_loading_empty);
      sKeys.put("layout/item_loading_error_0", R.layout.item_loading_error);
      sKeys.put("layout/item_processing_0", R.layout.item_processing);
      sKeys.put("layout/view_dialog_error_state_0", R.layout.view_dialog_error_state);
    }
  }

  /**
   * Supplies the names returned by convertBrIdToString, and like InnerLayoutIdLookup it is built
   * on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These numbers differ from the constants in BR in this package. Here dialog is 1 while
      // BR.dialog is 11, and vm is 3 while BR.vm is 50.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "message");
      sKeys.put(3, "vm");
    }
  }
}
