/*
 * Row holder that finds a row's child views by id, typed as the caller asks, and sets TextView
 * text.
 */
package com.template.common.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BaseRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun <T : View> getView(id: Int): T = itemView.findViewById(id)

    fun setText(id: Int, text: String) {
        getView<TextView>(id).text = text
    }
}
