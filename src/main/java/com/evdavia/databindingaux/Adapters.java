/*
 * Binding adapters that load an image URL into an ImageView through Glide. Which adapter runs
 * depends on the attributes a layout sets: the URL alone, the URL with a placeholder drawable, or
 * the URL with a request listener.
 */
package com.evdavia.databindingaux;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

public class Adapters {

    private static final String LOG_TAG = Adapters.class.getSimpleName();

    /**
     * Data binding picks this overload only when a layout sets both attributes; with imageUrl
     * alone the two-argument adapter below applies.
     */
    @BindingAdapter({"app:imageUrl", "app:placeholder"})
    public static void setImage(ImageView imageView, String imgUrl, Drawable placeholder) {
        // Returning early avoids calling getContext on a null view.
        if(imageView == null)
            return;
        Glide.with(imageView.getContext())
                .load(imgUrl)
                .placeholder(placeholder)
                .into(imageView);
    }

    @BindingAdapter("app:imageUrl")
    public static void setImage(ImageView imageView, String imgUrl) {
        if(imageView == null)
            return;
        Glide.with(imageView.getContext())
                .load(imgUrl)
                .into(imageView);
    }

    @BindingAdapter({"app:imageUrl", "app:loadListener"})
    public static void setLoadListener(final ImageView imageView,
                                       String imgUrl, RequestListener<? super String, GlideDrawable> listener) {
        // The listener is attached to this one request, so it receives only this URL's load
        // result.
        Glide.with(imageView.getContext())
                .load(imgUrl)
                .listener(listener)
                .into(imageView);
    }
}
