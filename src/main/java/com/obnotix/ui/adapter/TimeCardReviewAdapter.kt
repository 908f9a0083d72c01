/*
 * Adapter that shows a list of ReturnTimecardReview items in either a text row or an HTML row,
 * with one flag choosing the layout for every row at once. The list must be set through the
 * two-argument constructor before the RecyclerView asks for the item count. onCreateViewHolder
 * builds a holder for the view type, and onBindViewHolder casts to that holder and binds the item.
 * Row clicks pass the adapter position to the optional listener.
 */
package com.obnotix.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obnotix.R
import com.obnotix.common.listener.IOnClickRecycleViewItem
import com.obnotix.common.util.Log
import com.obnotix.databinding.ItemTimecardHtmlBinding
import com.obnotix.databinding.ItemTimecardTxtBinding
import com.obnotix.model.response.ReturnTimecardReview

class TimeCardReviewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isHtml = true

    /**
     * The no-argument constructor leaves this unset, so getItemCount, updateData or clearList
     * would throw UninitializedPropertyAccessException until it is assigned. updateData and
     * clearList change this list in place, so the caller's list changes too.
     */
    lateinit var arrayList: MutableList<ReturnTimecardReview>
    var onClickRecycleViewItem: IOnClickRecycleViewItem? = null

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_HTML = 1
    }

    constructor(
        arrayList: MutableList<ReturnTimecardReview>,
        onClickRecycleViewItem: IOnClickRecycleViewItem?
    ) : this() {
        this.arrayList = arrayList
        this.onClickRecycleViewItem = onClickRecycleViewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            TYPE_TEXT -> {

                val binding: ItemTimecardTxtBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_timecard_txt, parent, false
                )
                return MyViewHolder(binding)
            }

            else -> {

                val binding: ItemTimecardHtmlBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_timecard_html, parent, false
                )
                return MyHtmlViewHolder(binding)
            }


        }


    }

    override fun getItemCount() = arrayList.size

    /**
     * Every position gets the same type from isHtml, so changing the layout needs a full redraw
     * through changeItem.
     */
    override fun getItemViewType(position: Int): Int {
        val item = arrayList[position]

        return if (isHtml)
            TYPE_HTML
        else
            TYPE_TEXT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val model = arrayList[position]

        Log.e("pos$position")

        // The cast holds because onCreateViewHolder makes MyHtmlViewHolder only for TYPE_HTML and
        // MyViewHolder for any other type, matching the else branch here.
        when (holder.itemViewType) {

            TYPE_HTML -> {
                (holder as MyHtmlViewHolder).bind(model)
            }

            else -> (holder as MyViewHolder).bind(model)
        }


    }

    /**
     * If arrayList itself is passed in, clear empties it before addAll runs, so the list ends up
     * empty.
     */
    fun updateData(list: List<ReturnTimecardReview>) {
        arrayList.clear()
        arrayList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearList() {
        arrayList.clear()
        notifyDataSetChanged()
    }

    /**
     * notifyDataSetChanged makes the RecyclerView ask getItemViewType again, so rows rebind with
     * holders of the new type.
     */
    fun changeItem(isHtml: Boolean) {
        this.isHtml = isHtml

        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: ItemTimecardTxtBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is -1 (NO_POSITION) while the holder is unbound or its item has
                // been removed, so no click is reported then.
                if (adapterPosition >= 0) {
                    onClickRecycleViewItem?.onClick(adapterPosition)
                }
            }

        }

        fun bind(item: ReturnTimecardReview) {
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.viewModel = item
            binding.executePendingBindings()

        }

    }

    inner class MyHtmlViewHolder(val binding: ItemTimecardHtmlBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.root.setOnClickListener {
                if (adapterPosition >= 0) {
                    onClickRecycleViewItem?.onClick(adapterPosition)
                }
            }

        }

        fun bind(item: ReturnTimecardReview) {
            binding.viewModel = item
            binding.executePendingBindings()
        }

    }

}
