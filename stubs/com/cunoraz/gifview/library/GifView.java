/*
 * Small replacement for the GifView library's view, which no registry here serves: an image view
 * that shows the drawable resource it is given.
 */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resourceId) {
        setImageResource(resourceId);
    }
}
