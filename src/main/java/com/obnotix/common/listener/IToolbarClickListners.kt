package com.obnotix.common.listener

/**
 * Clicks on the shared toolbar's icons, forwarded by ToolbarModel to the screen that registered
 * itself (BaseActivity, in onResume).
 */
interface IToolbarClickListners {
    fun onLeftIconClick()
    fun onRightIconClick()
    fun onRightIconOneClick()
}
