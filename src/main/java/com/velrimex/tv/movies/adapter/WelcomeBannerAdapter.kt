/*
 * Supplies welcome banner pages that each show one string in banner_text of banner_item_welcome.
 * Every page uses that layout whatever its view type.
 */
package com.velrimex.tv.movies.adapter

import android.widget.TextView
import com.velrimex.tv.movies.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerAdapter: BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) { holder.findViewById<TextView>(R.id.banner_text).text = data }

    override fun getLayoutId(viewType: Int) = R.layout.banner_item_welcome
}
