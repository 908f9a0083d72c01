/*
 * Shows the about screen through data binding, wiring the inherited toolbar and footer models and
 * an activity-scoped AboutViewModel into the layout; the screen is left only through the toolbar
 * back icon.
 */
package com.obnotix.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.obnotix.R
import com.obnotix.core.BaseActivity
import com.obnotix.databinding.ActivityAboutBinding
import com.obnotix.model.AboutViewModel

class AboutActivity : BaseActivity() {

    lateinit var binding: ActivityAboutBinding
    lateinit var viewModel: AboutViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before init runs, because init writes to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        init()

    }

    fun init(){
        toolbarModel.setLeftIcon(R.drawable.ic_back)
        binding.toolbarmodel = toolbarModel
        binding.footerModel = footerModel
        viewModel = ViewModelProviders.of(this).get(AboutViewModel::class.java)
        binding.viewModel = viewModel
        setToolbarTitle(getString(R.string.about))

    }

    override fun onLeftIconClick() {
        super.onLeftIconClick()
        // Calls the base back handling directly, since this class's own onBackPressed override
        // does nothing.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Hardware back is ignored; only the toolbar back icon leaves the screen.
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any API loader still showing when the screen is destroyed.
        hideApiLoader(true)
    }
}
