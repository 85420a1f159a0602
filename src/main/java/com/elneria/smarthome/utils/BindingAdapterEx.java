/*
 * Data-binding adapters for views: one sets the enabled state, one asks for a new layout pass when
 * its flag is true, and one loads a remote image into an ImageView with Glide. The image adapter
 * keeps the last url it showed successfully in a view tag. Rebinding the same url then skips the
 * load, while a url that failed is requested again.
 */
package com.elneria.smarthome.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elneria.smarthome.R;

public class BindingAdapterEx {

    @BindingAdapter("bind:enable")
    public static void enableBinding(View v, Boolean enable) {
        v.setEnabled(enable);
    }

    @BindingAdapter("updateEnabled")
    public static void requestRelayout(View view, Boolean updateEnabled) {
        if (updateEnabled) {
            view.requestLayout();
        }
    }

    /**
     * With requireAll false, any of the three attributes may be missing; an unset drawable id
     * arrives as 0, which the checks below treat as no drawable.
     */
    @BindingAdapter(value = {"imageUrl", "placeHolder", "error"}, requireAll = false)
    public static void imageUrl(final ImageView view, String url,
                             @DrawableRes int placeHolder, @DrawableRes int errorHolder) {
        // An empty or null url returns early and leaves whatever the view already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // skip reloading when this url was already shown
        String glideUrl = (String) view.getTag(R.id.glide_tag);
        if (glideUrl != null && glideUrl.equals(url)) {
            return;
        }

        Drawable holder = null;
        if (placeHolder > 0) {
            holder = ResourceUtils.INSTANCE.getDrawable(view.getContext(), placeHolder);
        }

        Drawable error = null;
        if (errorHolder > 0) {
            error = ResourceUtils.INSTANCE.getDrawable(view.getContext(), errorHolder);
        }

        Glide.with(view.getContext())
                .load(url)
                .placeholder(holder)
                .error(error)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        view.setTag(R.id.glide_tag, url);
                        view.setImageDrawable(resource);
                        // Returning true tells Glide the listener has handled the resource, which
                        // is why the drawable is set by hand above; onLoadFailed returns false so
                        // Glide still shows the error drawable.
                        return true;
                    }
                })
                .into(view);
    }
}
