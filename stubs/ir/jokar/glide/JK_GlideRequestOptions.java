// Stand-in for JK Glide's request options (not the real library): placeholder, scale type, circle crop.
package ir.jokar.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class JK_GlideRequestOptions {
    Drawable placeholder;
    ImageView.ScaleType scaleType;
    boolean circleCrop;

    /** Shown while the image loads, and kept if it fails. */
    public JK_GlideRequestOptions Placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public JK_GlideRequestOptions CenterCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public JK_GlideRequestOptions FitCenter() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    public JK_GlideRequestOptions CircleCrop() {
        circleCrop = true;
        return this;
    }

    public JK_GlideRequestOptions Transform(JK_GlideTransformation transformation) {
        circleCrop |= transformation.circleCrop;
        return this;
    }

    public JK_GlideRequestOptions DiskCacheStrategy(String strategy) {
        return this;
    }

    public JK_GlideRequestOptions SkipMemoryCache(boolean skip) {
        return this;
    }
}
