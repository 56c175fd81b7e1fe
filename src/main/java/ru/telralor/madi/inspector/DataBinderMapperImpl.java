/*
 * Maps this module's 38 layout resources and nine binding variable names to their data-binding
 * classes and strings, so the androidx data-binding runtime can turn an inflated root view into
 * the matching binding object. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks the root view's tag and
 * constructs the binding class for that layout. getLayoutId works in the other direction, from a
 * tag string back to the resource id, and convertBrIdToString turns a numeric variable id into its
 * name. All tables are static, are filled once at class initialization, and must stay in step with
 * each other.
 */
package ru.telralor.madi.inspector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.telralor.madi.inspector.databinding.ActivityFixationBindingImpl;
import ru.telralor.madi.inspector.databinding.ActivityProtocolBindingImpl;
import ru.telralor.madi.inspector.databinding.ActivityProtocolPrintingBindingImpl;
import ru.telralor.madi.inspector.databinding.CellBluetoothDeviceBindingImpl;
import ru.telralor.madi.inspector.databinding.CellDirectoryBindingImpl;
import ru.telralor.madi.inspector.databinding.CellDocumentBindingImpl;
import ru.telralor.madi.inspector.databinding.CellFixationPhotoBindingImpl;
import ru.telralor.madi.inspector.databinding.CellOffenseCardBindingImpl;
import ru.telralor.madi.inspector.databinding.CellProtocolBindingImpl;
import ru.telralor.madi.inspector.databinding.DialogBluetoothDevicesBindingImpl;
import ru.telralor.madi.inspector.databinding.DialogCancelProtocolBindingImpl;
import ru.telralor.madi.inspector.databinding.DialogCreateProtocolBindingImpl;
import ru.telralor.madi.inspector.databinding.FormAutocompletetextfieldBindingImpl;
import ru.telralor.madi.inspector.databinding.FormButtonBindingImpl;
import ru.telralor.madi.inspector.databinding.FormCheckboxBindingImpl;
import ru.telralor.madi.inspector.databinding.FormDatetimefieldBindingImpl;
import ru.telralor.madi.inspector.databinding.FormDropdownBindingImpl;
import ru.telralor.madi.inspector.databinding.FormGroupBindingImpl;
import ru.telralor.madi.inspector.databinding.FormMapBindingImpl;
import ru.telralor.madi.inspector.databinding.FormNumberplateBindingImpl;
import ru.telralor.madi.inspector.databinding.FormSegmentedBindingImpl;
import ru.telralor.madi.inspector.databinding.FormSummaryBindingImpl;
import ru.telralor.madi.inspector.databinding.FormTextareaBindingImpl;
import ru.telralor.madi.inspector.databinding.FormTextfieldBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentCheckBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentDirectoryBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentDirectoryPdfBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentDocumentsBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentFixationNumberBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentFixationPhotoBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentFixationVideoBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentInspectorBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentOffenseTypeBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentProtocolBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentProtocolPageBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentProtocolTypeBindingImpl;
import ru.telralor.madi.inspector.databinding.FragmentSettingsBindingImpl;
import ru.telralor.madi.inspector.databinding.IncludeConditionPhotoDelayBindingImpl;

/**
 * Each layout appears in five places: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case in getDataBinder, a tag entry in InnerLayoutIdLookup, and an import of its binding
 * class. These must be edited together. A layout missing from INTERNAL_LAYOUT_ID_LOOKUP makes
 * getDataBinder return null for it, and one missing from InnerLayoutIdLookup makes getLayoutId
 * return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 38 with no gaps, and 0 is not used. This matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_ACTIVITYFIXATION = 1;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 2;

  private static final int LAYOUT_ACTIVITYPROTOCOLPRINTING = 3;

  private static final int LAYOUT_CELLBLUETOOTHDEVICE = 4;

  private static final int LAYOUT_CELLDIRECTORY = 5;

  private static final int LAYOUT_CELLDOCUMENT = 6;

  private static final int LAYOUT_CELLFIXATIONPHOTO = 7;

  private static final int LAYOUT_CELLOFFENSECARD = 8;

  private static final int LAYOUT_CELLPROTOCOL = 9;

  private static final int LAYOUT_DIALOGBLUETOOTHDEVICES = 10;

  private static final int LAYOUT_DIALOGCANCELPROTOCOL = 11;

  private static final int LAYOUT_DIALOGCREATEPROTOCOL = 12;

  private static final int LAYOUT_FORMAUTOCOMPLETETEXTFIELD = 13;

  private static final int LAYOUT_FORMBUTTON = 14;

  private static final int LAYOUT_FORMCHECKBOX = 15;

  private static final int LAYOUT_FORMDATETIMEFIELD = 16;

  private static final int LAYOUT_FORMDROPDOWN = 17;

  private static final int LAYOUT_FORMGROUP = 18;

  private static final int LAYOUT_FORMMAP = 19;

  private static final int LAYOUT_FORMNUMBERPLATE = 20;

  private static final int LAYOUT_FORMSEGMENTED = 21;

  private static final int LAYOUT_FORMSUMMARY = 22;

  private static final int LAYOUT_FORMTEXTAREA = 23;

  private static final int LAYOUT_FORMTEXTFIELD = 24;

  private static final int LAYOUT_FRAGMENTCHECK = 25;

  private static final int LAYOUT_FRAGMENTDIRECTORY = 26;

  private static final int LAYOUT_FRAGMENTDIRECTORYPDF = 27;

  private static final int LAYOUT_FRAGMENTDOCUMENTS = 28;

  private static final int LAYOUT_FRAGMENTFIXATIONNUMBER = 29;

  private static final int LAYOUT_FRAGMENTFIXATIONPHOTO = 30;

  private static final int LAYOUT_FRAGMENTFIXATIONVIDEO = 31;

  private static final int LAYOUT_FRAGMENTINSPECTOR = 32;

  private static final int LAYOUT_FRAGMENTOFFENSETYPE = 33;

  private static final int LAYOUT_FRAGMENTPROTOCOL = 34;

  private static final int LAYOUT_FRAGMENTPROTOCOLPAGE = 35;

  private static final int LAYOUT_FRAGMENTPROTOCOLTYPE = 36;

  private static final int LAYOUT_FRAGMENTSETTINGS = 37;

  /**
   * The highest local id, 38, equals the number of layouts and the initial capacity given to both
   * layout tables, so a new layout would take 39.
   */
  private static final int LAYOUT_INCLUDECONDITIONPHOTODELAY = 38;

  /**
   * Keys are R.layout resource ids, which are large and scattered, and values are the compact
   * local ids above. The 38 is only an initial capacity, so more entries would still be accepted.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each resource id must appear once, because a second put with the same key would replace the
    // earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixation, LAYOUT_ACTIVITYFIXATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol_printing, LAYOUT_ACTIVITYPROTOCOLPRINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bluetooth_device, LAYOUT_CELLBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_directory, LAYOUT_CELLDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_document, LAYOUT_CELLDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_fixation_photo, LAYOUT_CELLFIXATIONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_offense_card, LAYOUT_CELLOFFENSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_protocol, LAYOUT_CELLPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bluetooth_devices, LAYOUT_DIALOGBLUETOOTHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_protocol, LAYOUT_DIALOGCANCELPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_protocol, LAYOUT_DIALOGCREATEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_autocompletetextfield, LAYOUT_FORMAUTOCOMPLETETEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_button, LAYOUT_FORMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_checkbox, LAYOUT_FORMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_datetimefield, LAYOUT_FORMDATETIMEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_dropdown, LAYOUT_FORMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_group, LAYOUT_FORMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_map, LAYOUT_FORMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_numberplate, LAYOUT_FORMNUMBERPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_segmented, LAYOUT_FORMSEGMENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_summary, LAYOUT_FORMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_textarea, LAYOUT_FORMTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_textfield, LAYOUT_FORMTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check, LAYOUT_FRAGMENTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_directory_pdf, LAYOUT_FRAGMENTDIRECTORYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fixation_number, LAYOUT_FRAGMENTFIXATIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fixation_photo, LAYOUT_FRAGMENTFIXATIONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fixation_video, LAYOUT_FRAGMENTFIXATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspector, LAYOUT_FRAGMENTINSPECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offense_type, LAYOUT_FRAGMENTOFFENSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocol_page, LAYOUT_FRAGMENTPROTOCOLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocol_type, LAYOUT_FRAGMENTPROTOCOLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_condition_photo_delay, LAYOUT_INCLUDECONDITIONPHOTODELAY);
  }

  /**
   * Returns a new list on each call, sized for exactly the four mappers added below, held in the
   * order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Only the androidx base-adapters mapper comes from the data-binding library itself. The other
    // three come from other packages, and this class maps none of their layouts or variables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.akvast.mvvm.adapter.DataBinderMapperImpl());
    result.add(new com.github.akvast.mvvm.utils.DataBinderMapperImpl());
    result.add(new ru.telralor.pakpm.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Answers from InnerBrLookup only. The first call here is what triggers that nested class's
   * initialization.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so an unknown id yields null
    // rather than an exception. For example, localId 8 returns "vm", while 9 or -1 returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one inflated root view in three steps: translate layoutId to a local
   * id, validate the root's tag, then construct that layout's binding class. It returns null for
   * layouts outside this module, and throws for a known layout whose tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, for example for a layout handled by a
    // dependency mapper. For R.layout.form_map it returns 19, which is LAYOUT_FORMMAP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass this test. All others go straight to the final return null
    // without reading the view, so the tag checks never run for foreign layouts.
    if(localizedLayoutId > 0) {
      // The root tag is expected in the form "layout/<layout file name>_0". It is read once and
      // compared against the single string accepted by the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id on an untagged view is treated as an error, not a miss. An unchecked
        // exception reaches the caller instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with one accepted string, builds the
      // binding on a match, and otherwise throws IllegalArgumentException naming the layout and
      // the tag received. No case falls through, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFIXATION: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of causing a cast error. For example, "layout/activity_fixation_0"
          // builds ActivityFixationBindingImpl, while "layout/activity_fixation_1" reaches the
          // throw below.
          if ("layout/activity_fixation_0".equals(tag)) {
            return new ActivityFixationBindingImpl(component, view);
          }
          // Reached when the layout id matched but the tag did not. The message carries the
          // received tag, so a view inflated from a different layout than the id claims can be
          // identified.
          throw new IllegalArgumentException("The tag for activity_fixation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOLPRINTING: {
          if ("layout/activity_protocol_printing_0".equals(tag)) {
            return new ActivityProtocolPrintingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol_printing is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBLUETOOTHDEVICE: {
          if ("layout/cell_bluetooth_device_0".equals(tag)) {
            return new CellBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDIRECTORY: {
          if ("layout/cell_directory_0".equals(tag)) {
            return new CellDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDOCUMENT: {
          if ("layout/cell_document_0".equals(tag)) {
            return new CellDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_document is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFIXATIONPHOTO: {
          if ("layout/cell_fixation_photo_0".equals(tag)) {
            return new CellFixationPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_fixation_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLOFFENSECARD: {
          if ("layout/cell_offense_card_0".equals(tag)) {
            return new CellOffenseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_offense_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPROTOCOL: {
          if ("layout/cell_protocol_0".equals(tag)) {
            return new CellProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLUETOOTHDEVICES: {
          if ("layout/dialog_bluetooth_devices_0".equals(tag)) {
            return new DialogBluetoothDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bluetooth_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELPROTOCOL: {
          if ("layout/dialog_cancel_protocol_0".equals(tag)) {
            return new DialogCancelProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEPROTOCOL: {
          if ("layout/dialog_create_protocol_0".equals(tag)) {
            return new DialogCreateProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_protocol is invalid. Received: " + tag);
        }
        // Binding class names follow the layout file name with underscores dropped and each part
        // capitalized. That is why form_autocompletetextfield becomes
        // FormAutocompletetextfieldBindingImpl, keeping the run of lowercase letters from the file
        // name.
        case  LAYOUT_FORMAUTOCOMPLETETEXTFIELD: {
          if ("layout/form_autocompletetextfield_0".equals(tag)) {
            return new FormAutocompletetextfieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_autocompletetextfield is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMBUTTON: {
          if ("layout/form_button_0".equals(tag)) {
            return new FormButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMCHECKBOX: {
          if ("layout/form_checkbox_0".equals(tag)) {
            return new FormCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMDATETIMEFIELD: {
          if ("layout/form_datetimefield_0".equals(tag)) {
            return new FormDatetimefieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_datetimefield is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMDROPDOWN: {
          if ("layout/form_dropdown_0".equals(tag)) {
            return new FormDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMGROUP: {
          if ("layout/form_group_0".equals(tag)) {
            return new FormGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_group is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(component, view, R.layout.form_map) gets local id 19 and
        // lands here. With tag "layout/form_map_0" it returns FormMapBindingImpl. Any other
        // non-null tag throws with "form_map" in the message.
        case  LAYOUT_FORMMAP: {
          if ("layout/form_map_0".equals(tag)) {
            return new FormMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMNUMBERPLATE: {
          if ("layout/form_numberplate_0".equals(tag)) {
            return new FormNumberplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_numberplate is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMSEGMENTED: {
          if ("layout/form_segmented_0".equals(tag)) {
            return new FormSegmentedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_segmented is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMSUMMARY: {
          if ("layout/form_summary_0".equals(tag)) {
            return new FormSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMTEXTAREA: {
          if ("layout/form_textarea_0".equals(tag)) {
            return new FormTextareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMTEXTFIELD: {
          if ("layout/form_textfield_0".equals(tag)) {
            return new FormTextfieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_textfield is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECK: {
          if ("layout/fragment_check_0".equals(tag)) {
            return new FragmentCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORY: {
          if ("layout/fragment_directory_0".equals(tag)) {
            return new FragmentDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORYPDF: {
          if ("layout/fragment_directory_pdf_0".equals(tag)) {
            return new FragmentDirectoryPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_directory_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTS: {
          if ("layout/fragment_documents_0".equals(tag)) {
            return new FragmentDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIXATIONNUMBER: {
          if ("layout/fragment_fixation_number_0".equals(tag)) {
            return new FragmentFixationNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fixation_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIXATIONPHOTO: {
          if ("layout/fragment_fixation_photo_0".equals(tag)) {
            return new FragmentFixationPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fixation_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIXATIONVIDEO: {
          if ("layout/fragment_fixation_video_0".equals(tag)) {
            return new FragmentFixationVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fixation_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTOR: {
          if ("layout/fragment_inspector_0".equals(tag)) {
            return new FragmentInspectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFENSETYPE: {
          if ("layout/fragment_offense_type_0".equals(tag)) {
            return new FragmentOffenseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offense_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOL: {
          if ("layout/fragment_protocol_0".equals(tag)) {
            return new FragmentProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOLPAGE: {
          if ("layout/fragment_protocol_page_0".equals(tag)) {
            return new FragmentProtocolPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOLTYPE: {
          if ("layout/fragment_protocol_type_0".equals(tag)) {
            return new FragmentProtocolTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // This is the last case, local id 38. The switch covers every value from 1 to 38 that
        // INTERNAL_LAYOUT_ID_LOOKUP can produce, so any positive local id returns or throws inside
        // the switch and never reaches the return below.
        case  LAYOUT_INCLUDECONDITIONPHOTODELAY: {
          if ("layout/include_condition_photo_delay_0".equals(tag)) {
            return new IncludeConditionPhotoDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_condition_photo_delay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Null signals that this mapper has no binding for that layout.
    return null;
  }

  /**
   * The inverse of the tag check in getDataBinder: given a root tag, it returns the layout
   * resource id, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here gives the same result the lookup would, because no null key is ever stored,
    // and it skips the map access.
    if (tag == null) {
      return 0;
    }
    // The result is held as a boxed Integer, because HashMap.get returns null for a tag not in
    // InnerLayoutIdLookup. The first call here initializes that nested class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag gives 0 instead of a
    // NullPointerException. For example, "layout/form_button_0" gives R.layout.form_button, while
    // "layout/form_button_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This variant takes several root views and reads the tag from the first one. For this module's
   * layouts it only checks that the tag is present, and every path ends in null, so none of the 38
   * layouts is bound through this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, because that read would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local translation as the single-view form, where 0 again means the
    // layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the remaining views are not read. A null tag
      // for a known layout throws, just as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of binding variable ids. As a nested class, its table is built on the first
   * convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds nine entries, ids 0 through 8, with names in ascending alphabetical order. The
     * capacity of 9 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraPermissionConditionViewModel");
      sKeys.put(2, "dialog");
      sKeys.put(3, "gpsAccuracyConditionViewModel");
      sKeys.put(4, "gpsEnabledConditionViewModel");
      sKeys.put(5, "gpsPermissionConditionViewModel");
      sKeys.put(6, "message");
      sKeys.put(7, "photoDelayConditionViewModel");
      // 8 is the highest id stored, so convertBrIdToString returns null for any localId above it
      // or below 0.
      sKeys.put(8, "vm");
    }
  }

  /**
   * Runs in the opposite direction to the switch in getDataBinder, mapping each accepted tag
   * string to its R.layout resource id. Like InnerBrLookup, it is built on first use, here from
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 38 entries, one per layout, and they must match exactly the tags accepted in
     * getDataBinder. If a string here differs from its case, getLayoutId and getDataBinder
     * disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Every key carries the _0 suffix, the only variant getDataBinder accepts, so any other
      // suffix maps to 0 in getLayoutId.
      sKeys.put("layout/activity_fixation_0", R.layout.activity_fixation);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_protocol_printing_0", R.layout.activity_protocol_printing);
      sKeys.put("layout/cell_bluetooth_device_0", R.layout.cell_bluetooth_device);
      sKeys.put("layout/cell_directory_0", R.layout.cell_directory);
      sKeys.put("layout/cell_document_0", R.layout.cell_document);
      sKeys.put("layout/cell_fixation_photo_0", R.layout.cell_fixation_photo);
      sKeys.put("layout/cell_offense_card_0", R.layout.cell_offense_card);
      sKeys.put("layout/cell_protocol_0", R.layout.cell_protocol);
      sKeys.put("layout/dialog_bluetooth_devices_0", R.layout.dialog_bluetooth_devices);
      sKeys.put("layout/dialog_cancel_protocol_0", R.layout.dialog_cancel_protocol);
      sKeys.put("layout/dialog_create_protocol_0", R.layout.dialog_create_protocol);
      sKeys.put("layout/form_autocompletetextfield_0", R.layout.form_autocompletetextfield);
      sKeys.put("layout/form_button_0", R.layout.form_button);
      sKeys.put("layout/form_checkbox_0", R.layout.form_checkbox);
      sKeys.put("layout/form_datetimefield_0", R.layout.form_datetimefield);
      sKeys.put("layout/form_dropdown_0", R.layout.form_dropdown);
      sKeys.put("layout/form_group_0", R.layout.form_group);
      sKeys.put("layout/form_map_0", R.layout.form_map);
      sKeys.put("layout/form_numberplate_0", R.layout.form_numberplate);
      sKeys.put("layout/form_segmented_0", R.layout.form_segmented);
      sKeys.put("layout/form_summary_0", R.layout.form_summary);
      sKeys.put("layout/form_textarea_0", R.layout.form_textarea);
      sKeys.put("layout/form_textfield_0", R.layout.form_textfield);
      sKeys.put("layout/fragment_check_0", R.layout.fragment_check);
      sKeys.put("layout/fragment_directory_0", R.layout.fragment_directory);
      sKeys.put("layout/fragment_directory_pdf_0", R.layout.fragment_directory_pdf);
      sKeys.put("layout/fragment_documents_0", R.layout.fragment_documents);
      sKeys.put("layout/fragment_fixation_number_0", R.layout.fragment_fixation_number);
      sKeys.put("layout/fragment_fixation_photo_0", R.layout.fragment_fixation_photo);
      sKeys.put("layout/fragment_fixation_video_0", R.layout.fragment_fixation_video);
      sKeys.put("layout/fragment_inspector_0", R.layout.fragment_inspector);
      sKeys.put("layout/fragment_offense_type_0", R.layout.fragment_offense_type);
      sKeys.put("layout/fragment_protocol_0", R.layout.fragment_protocol);
      sKeys.put("layout/fragment_protocol_page_0", R.layout.fragment_protocol_page);
      sKeys.put("layout/fragment_protocol_type_0", R.layout.fragment_protocol_type);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/include_condition_photo_delay_0", R.layout.include_condition_photo_delay);
    }
  }
}
