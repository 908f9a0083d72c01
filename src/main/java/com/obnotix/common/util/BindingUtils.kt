package com.obnotix.common.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters used by the layouts. Top-level functions, so the generated binding code calls
 * them as BindingUtilsKt.x(...).
 */

/**
 * Sets a drawable by resource id, e.g. the toolbar icons from ToolbarModel's ObservableInt fields.
 */
@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
