// Stand-in for the Hitex CardView B4A wrapper (not the real library): a CustomCardView whose
// panel is the card itself.
package ir.cardview;

import com.card.CustomCardView;

import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_CardView extends ViewWrapper<CustomCardView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null)
            setObject(new CustomCardView(ba.context));
        super.innerInitialize(ba, eventName, true);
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
