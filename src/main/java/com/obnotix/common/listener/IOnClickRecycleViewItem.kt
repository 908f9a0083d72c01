package com.obnotix.common.listener

/**
 * Click on a RecyclerView row; position is the adapter position of the clicked row.
 */
interface IOnClickRecycleViewItem {
    fun onClick(position: Int)
}
