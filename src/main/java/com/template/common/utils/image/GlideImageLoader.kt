/*
 * Wraps one ImageView so Glide loads a URL into it, tied to that view's lifecycle, with no
 * placeholder shown.
 */
package com.template.common.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideImageLoader private constructor(private val imageView: ImageView) {

    companion object {
        fun create(imageView: ImageView) = GlideImageLoader(imageView)
    }

    fun loadImageNoPlaceholder(url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
