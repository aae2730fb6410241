// Stand-in for the CardView library's view (not the real library): an absolute layout on a white
// rounded background, clipped to its corners.
package com.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.BALayout;

public class CustomCardView extends BALayout {
    final GradientDrawable shape = new GradientDrawable();

    public CustomCardView(Context context) {
        super(context);
        shape.setColor(0xFFFFFFFF);
        setBackground(shape);
        setClipToOutline(true);
    }
}
