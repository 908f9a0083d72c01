package com.obnotix.common.listener

/**
 * Scanner input handed to the screen in front. setInput receives the scanned text, which the
 * screen routes to the field that expects it; detectEnter reports text ended by Enter.
 */
interface IDispatchEventListners {
    fun setInput(input: String)
    fun detectEnter(input: String)
}
