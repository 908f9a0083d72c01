/*
 * Drives a data-bound toolbar with a title, three icon slots and click forwarding. Each slot has a
 * drawable and a visibility, and every visibility starts GONE, so an icon shows only after its set
 * call. The set calls change both the image and the visibility, while the hide calls change only
 * the visibility and keep the last drawable. Clicks do nothing until setIToolbarClickListners
 * supplies a listener.
 */
package com.obnotix.model;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.obnotix.R;
import com.obnotix.common.listener.IToolbarClickListners;

public class ToolbarModel extends ViewModel {

    /**
     * This is null until it is set. Each click method checks it, so a click before registration is
     * dropped without error.
     */
    private IToolbarClickListners iToolbarClickListners;

    public ObservableField<String> tvTitle = new ObservableField<>("");
    public ObservableInt imgLeftVisibility = new ObservableInt(View.GONE);
    public ObservableInt imgRightVisibility = new ObservableInt(View.GONE);
    public ObservableInt imgRightOneVisibility = new ObservableInt(View.GONE);
    /**
     * These defaults show only if a slot's public visibility field is made VISIBLE directly,
     * without calling its set method.
     */
    public ObservableInt imgRight = new ObservableInt(R.drawable.ic_settings);
    public ObservableInt imgLeft = new ObservableInt(R.drawable.ic_back);
    public ObservableInt imgRightOne = new ObservableInt(R.drawable.ic_about);

    public void setIToolbarClickListners(IToolbarClickListners iToolbarClickListners) {
        this.iToolbarClickListners = iToolbarClickListners;
    }

    public IToolbarClickListners getiToolbarClickListners() {
        return iToolbarClickListners;
    }

    /**
     * Takes a View so that a layout can bind it to a click event.
     */
    public void toolbarLeftIconClick(View view) {
        if (iToolbarClickListners != null)
            iToolbarClickListners.onLeftIconClick();
    }

    public void toolbarRightIconClick(View view) {
        if (iToolbarClickListners != null)
            iToolbarClickListners.onRightIconClick();
    }

    public void toolbarRightOneIconClick(View view) {
        if (iToolbarClickListners != null)
            iToolbarClickListners.onRightIconOneClick();
    }

    public void setToolbarTitle(String toolbarTitle) {
        tvTitle.set(toolbarTitle);
    }

    public void setLeftIcon(@DrawableRes int leftIcon) {
        imgLeftVisibility.set(View.VISIBLE);
        imgLeft.set(leftIcon);
    }

    public void hideLeftIcon() {
        imgLeftVisibility.set(View.GONE);
    }

    public void setRightIcon(@DrawableRes int rightIcon) {
        imgRightVisibility.set(View.VISIBLE);
        imgRight.set(rightIcon);
    }

    public void hideRightIcon() {
        imgRightVisibility.set(View.GONE);
    }

    public void setRightOneIcon(@DrawableRes int rightIconOne) {
        imgRightOneVisibility.set(View.VISIBLE);
        imgRightOne.set(rightIconOne);
    }

    public void hideRightOneIcon() {
        imgRightOneVisibility.set(View.GONE);
    }

    /**
     * Leaves the title and the drawables unchanged, so making a slot visible again shows its last
     * image.
     */
    public void hideAll() {
        imgRightVisibility.set(View.GONE);
        imgLeftVisibility.set(View.GONE);
        imgRightOneVisibility.set(View.GONE);
    }
}
