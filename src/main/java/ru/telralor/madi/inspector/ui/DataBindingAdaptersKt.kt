/*
 * These data-binding adapters tie dictionary lists and form view models to Android and Material
 * widgets and to a Yandex map view. Several attributes come in two-way pairs. The setter adapter
 * fills the widget and installs a listener that calls the InverseBindingListener, and the matching
 * inverse adapter reads the value back, either from the DictionaryAdapter's selected item or from
 * the checked radio button's tag. The entity setters do nothing until a dictionary adapter is
 * attached, and selectedSegment finds a button only after segments has built them.
 */
@file:JvmName("DataBindingAdaptersKt")

package ru.telralor.madi.inspector.ui

import android.graphics.PointF
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Rect
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

import com.redmadrobot.inputmask.MaskedTextChangedListener

import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.models.DictionaryEntity
import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.madi.inspector.ui.adapters.DictionaryAdapter
import ru.telralor.madi.inspector.ui.dialogs.DatePickerDialogFragment
import ru.telralor.madi.inspector.ui.dialogs.TimePickerDialogFragment
import ru.telralor.madi.inspector.vm.forms.FormDateTimeFieldViewModel

@BindingAdapter("textColor")
fun TextView.bindTextColor(@ColorInt color: Int) = setTextColor(color)

@BindingAdapter("dropdownDictionary", "dropdownEntityAttrChanged", requireAll = false)
fun AppCompatAutoCompleteTextView.bindDropdownDictionary(
    items: List<DictionaryEntity>?,
    changeEvent: InverseBindingListener?
) {
    // A null or empty list detaches both the adapter and the click listener, so the inverse
    // adapter then reads null.
    if (items.isNullOrEmpty()) {
        setAdapter(null)
        onItemClickListener = null

        dismissDropDown()
    } else {
        val adapter = DictionaryAdapter(
            context,
            R.layout.support_simple_spinner_dropdown_item,
            items
        )

        setAdapter(adapter)

        // Picks are reported only when data binding supplied a listener. The adapter records the
        // position first, so the inverse adapter reads the new entity when onChange runs.
        onItemClickListener = if (changeEvent != null)
            AdapterView.OnItemClickListener { _, _, position, _ ->
                adapter.selectItem(position)
                changeEvent.onChange()
            }
        else null
    }
}

@BindingAdapter("dictionary", "selectedEntityAttrChanged", requireAll = false)
fun AppCompatAutoCompleteTextView.bindDictionary(
    items: List<DictionaryEntity>?,
    changeEvent: InverseBindingListener?
) {
    if (items.isNullOrEmpty()) {
        setAdapter(null)
        onItemClickListener = null

        dismissDropDown()
    } else {
        val adapter = DictionaryAdapter(
            context,
            R.layout.support_simple_spinner_dropdown_item,
            items
        )

        setAdapter(adapter)

        onItemClickListener = if (changeEvent != null)
            AdapterView.OnItemClickListener { _, _, position, _ ->
                adapter.selectItem(position)
                changeEvent.onChange()
            }
        else null

        // This puts back the current text after the adapter swap and places the cursor after its
        // last character, so for "abc" the selection lands at 3.
        setText(text)
        setSelection(text.length)
    }
}

@InverseBindingAdapter(attribute = "dropdownEntity")
fun AppCompatAutoCompleteTextView.getDropdownEntity() =
    (adapter as? DictionaryAdapter)?.selectedItem

@BindingAdapter("dropdownEntity")
fun AppCompatAutoCompleteTextView.selectDropdownEntity(entity: DictionaryEntity?) {
    (adapter as? DictionaryAdapter)?.selectItem(entity)
    // Passing false sets the text without filtering, so no dropdown opens; a null entity leaves
    // the field empty.
    setText(entity?.toString(), false)
}

@InverseBindingAdapter(attribute = "selectedEntity")
fun AppCompatAutoCompleteTextView.getSelectedEntity() =
    (adapter as? DictionaryAdapter)?.selectedItem

@BindingAdapter("selectedEntity")
fun AppCompatAutoCompleteTextView.setSelectedEntity(entity: DictionaryEntity?) {
    (adapter as? DictionaryAdapter)?.selectItem(entity)
    // Unlike selectDropdownEntity, this leaves the text alone and only moves the cursor to the
    // end.
    if (entity != null) {
        setSelection(text.length)
    }
}

@BindingAdapter("lifecycle")
fun MapView.bindLifecycle(lifecycle: Lifecycle?) {
    // Without a lifecycle, this adapter never starts or stops the map view.
    lifecycle ?: return

    // The map starts and stops with the owner's ON_START and ON_STOP, and each call adds another
    // observer.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            this@bindLifecycle.onStart()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            this@bindLifecycle.onStop()
        }
    })
}

@BindingAdapter(value=["markPoint", "mapStyle"], requireAll = true)
fun MapView.setLocation(point: Point?, mapStyle: String?) {
    val map = this.map

    // The map is a fixed preview, flat and with every gesture turned off, so it cannot be moved
    // away from the pin.
    map.set2DMode(true)
    map.isZoomGesturesEnabled = false;
    map.isScrollGesturesEnabled = false;
    map.isRotateGesturesEnabled = false;
    map.isTiltGesturesEnabled = false;

    if (mapStyle != null)
        map.setMapStyle(mapStyle)

    // The camera centres on the point at zoom 17 with zero azimuth and tilt.
    map.move(CameraPosition(point!!, 17f, 0.0f, 0.0f))

    // Clearing first keeps a single placemark when the point is bound again.
    map.mapObjects.clear()
    // The anchor (0.5, 1) puts the bottom centre of the pin image on the point.
    map.mapObjects.addPlacemark(
        point,
        ImageProvider.fromResource(context, R.drawable.map_large_pin),
        IconStyle(PointF(0.5f, 1f), RotationType.NO_ROTATION, 1f, true, true, 1f,
            Rect(PointF(0f, 0f), PointF(1f, 1f)))
    )
}

@BindingAdapter("app:error")
fun TextInputLayout.bindError(error: String?) {
    // A null or empty message turns the error display off instead of setting an empty error.
    if (error.isNullOrEmpty()) isErrorEnabled = false else this.error = error
}

@BindingAdapter("image")
fun ImageView.bindImage(@DrawableRes resId: Int?) {
    // A null resource keeps whatever image is already shown.
    if (resId != null) setImageResource(resId)
}

@InverseBindingAdapter(attribute = "selectedSegment")
fun RadioGroup.getSelectedSegment() =
    findViewById<View>(this.checkedRadioButtonId)?.tag as? Map.Entry<String, String>

@BindingAdapter("selectedSegment")
fun RadioGroup.setSelectedSegment(segment: Map.Entry<String, String>?) {
    // Cleared only when a button is checked: clearing an empty group still calls the change
    // listener, which writes null back and rebinds, again and again.
    if (segment == null) {
        if (checkedRadioButtonId != View.NO_ID) clearCheck()
    } else {
        for (radio in children) {
            val tag = radio.tag
            // Buttons match by entry value, not by key, so with duplicate values the first one
            // wins; an already checked button is not checked again.
            if (tag is Map.Entry<*, *> && tag.value == segment.value) {
                val id = radio.id
                if (this.checkedRadioButtonId != id) {
                    this.check(id)
                }
                break
            }
        }
    }
}

/**
 * A radio group passes its enabled state on to its buttons, so a locked field cannot be changed.
 */
@BindingAdapter("isEnabled")
fun RadioGroup.onEnabledChanged(enabled: Boolean) {
    isEnabled = enabled
    children.forEach { it.isEnabled = enabled }
}

@BindingAdapter(value=["segments", "selectedSegmentAttrChanged"], requireAll = false)
fun RadioGroup.bindSegments(
    segments: Map<String, String>?,
    changeEvent: InverseBindingListener?
) {
    // Each rebind rebuilds every button, so any earlier check is lost; the listener goes back on
    // only after the new buttons are added.
    removeAllViews()
    this.setOnCheckedChangeListener(null)

    if (segments != null && segments.isNotEmpty()) {
        for (segment in segments) {
            RadioButton(context).apply {
                isFocusable = false
                text = segment.value
                // Each button carries its whole map entry as its tag, which both segment adapters
                // read.
                tag = segment
            }.also(this::addView)
        }

        changeEvent?.also {
            this.setOnCheckedChangeListener { _, _ ->
                changeEvent.onChange()
            }
        }
    }
}

@BindingAdapter("cardSelected")
fun MaterialCardView.bindChecking(isChecked: Boolean) {
    this.isChecked = isChecked
}

@BindingAdapter("app:inputMask")
fun TextInputEditText.bindMask(vm: FormDateTimeFieldViewModel) {
    // Options are strings, and only the exact text "true" turns a part on. Both parts give
    // "[00]{.}[00]{.}[0000]{ }[00]{:}[00]", and when neither is on, the date mask is used.
    val isDate = (vm.field.options?.date == "true")
    val isTime = (vm.field.options?.time == "true")
    val datePattern = "[00]{.}[00]{.}[0000]"
    val timePattern = "[00]{:}[00]"
    val pattern = if (isDate && isTime) {
        "$datePattern{ }$timePattern"
    } else if (isTime) {
        timePattern
    } else {
        datePattern
    }

    // One watcher serves as both text and focus listener, and each binding adds a further text
    // watcher.
    val maskWatcher = MaskedTextChangedListener(pattern, this)
    maskWatcher.also(this::addTextChangedListener)
        .also(this::setOnFocusChangeListener)
}

@BindingAdapter("app:onIconClickListener")
fun TextInputLayout.bindOnIconClickListener(vm: FormDateTimeFieldViewModel) {
    setEndIconOnClickListener {
        val isDate = (vm.field.options?.date == "true")
        val isTime = (vm.field.options?.time == "true")

        // This is true only when time is set and date is not; date only, both, or neither open the
        // date picker.
        if (!isDate && (isDate || isTime)) {
            TimePickerDialogFragment(vm).show(vm.fragmentManager, "TimePicker")
        } else {
            DatePickerDialogFragment(vm).show(vm.fragmentManager, "DatePicker")
        }
    }
}
