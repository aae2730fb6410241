// Stand-in for the Hitex CardView B4A wrapper (not the real library): a CustomCardView whose
// panel is the card itself.
package ir.cardview;

import android.content.Context;
import com.card.CustomCardView;

import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_CardView extends ViewWrapper<CustomCardView> {
    @Override
    protected CustomCardView newView(Context context) {
        return new CustomCardView(context);
    }

    public void setRadius(float radius) {
        if (getObject().getBackground() instanceof GradientDrawable)
            ((GradientDrawable) getObject().getBackground()).setCornerRadius(radius);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject());
        return p;
    }
}
