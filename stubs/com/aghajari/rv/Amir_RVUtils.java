// Stand-in for Amir_RVUtils (not the real library): measures how tall a TextView must be for a text.
package com.aghajari.rv;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class Amir_RVUtils {
    /** The height the TextView needs to show the text at its width (the B4A width before layout). */
    public int GetTextHeight(TextView view, CharSequence text) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = view.getWidth() > 0 || lp == null ? view.getWidth() : lp.width;
        width = Math.max(0, width - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding())
                .setUseLineSpacingFromFallbacks(view.isFallbackLineSpacing())
                .build();
        return layout.getHeight() + view.getCompoundPaddingTop() + view.getCompoundPaddingBottom();
    }
}
