// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served library opens every drawable, raw
// or mipmap src (a plain PNG too) as a GifDrawable in native code (libpl_droidsonroids_gif, built for Android's ABIs
// against libandroid/libjnigraphics, loaded through ReLinker), which can't load on the JVM. Here it is a plain
// ImageView: the image the layout names (android:src) shows as a still picture. Only the members the app uses (inflation).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
