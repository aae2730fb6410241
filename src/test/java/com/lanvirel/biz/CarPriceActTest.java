/*
 * Drives the car price screen from the home screen's entry against the replacement server. The
 * brand list loads first, and tapping a brand replaces it with only that brand's models. Back
 * steps from the models to the brands and then closes the screen. A missing network or an
 * unreachable server each raise a dialog whose retry button loads again.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class CarPriceActTest extends AppTest {
    /**
     * Reaches the screen as a user would, by tapping the home screen's entry, so the screen gets
     * the intent the app itself builds.
     */
    private static car_price_act open() {
        homepage home = start(homepage.class, null);
        view(home, "قیمت خودرو").performClick();
        return next(car_price_act.class);
    }

    @Test
    public void brandsShowAndABrandOpensOnlyItsModelsWithFormattedPrices() {
        car_price_act a = open();
        // The brand names appear only after the server's reply, so the screen is read once one of
        // them shows.
        idleUntil(() -> screen(a).contains("ام جی"));
        String brands = screen(a);
        assertTrue(brands, brands.contains("PEU\nپژو\n") && brands.contains("SAI\nسایپا\n") && brands.contains("MG\nام جی\n"));
        assertTrue(toolbar(a).contains("انتخاب مدل خودرو"));
        tap(a, "سایپا");
        idleUntil(() -> screen(a).contains("تومان"));
        String models = screen(a);
        assertTrue(toolbar(a).contains("سایپا\n"));
        // The price is grouped in threes with commas, as 455,000,000, and followed by the currency
        // word and the date.
        assertTrue(models, models.contains("سایپا کوییک R\nمدل 1403 | بازار\n455,000,000 تومان\n1403/05/09\n"));
        // a price that is no number is shown as it comes
        assertTrue(models, models.contains("سایپا کوییک GXR\nمدل 1402 | نمایندگی\nناموجود\n"));
        assertTrue(models, models.contains("سایپا شاهین G\n"));
        assertFalse(models, models.contains("پژو 206"));
    }

    @Test
    public void backClosesTheModelsThenTheScreen() {
        car_price_act a = open();
        idleUntil(() -> screen(a).contains("ام جی"));
        tap(a, "سایپا");
        idleUntil(() -> screen(a).contains("سایپا کوییک R"));
        // After one Back the models are gone but the activity stays alive; only the second Back
        // from the brands finishes it.
        back(a);
        assertFalse(screen(a).contains("سایپا کوییک R"));
        assertTrue(toolbar(a).contains("انتخاب مدل خودرو"));
        assertFalse(a.isFinishing());
        // the next brand shows its own models only; a trim "null" is left out
        tap(a, "پژو");
        idleUntil(() -> screen(a).contains("پژو پارس \n"));
        String models = screen(a);
        assertTrue(models, models.contains("پژو 206 تیپ 2\n") && !models.contains("کوییک"));
        back(a);
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutNetworkTheNoInternetDialogRetries() {
        Runnable online = offline();
        car_price_act a = open();
        // The network was taken away before the screen opened, so the first load raises the dialog
        // and no brands appear.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(screen(a).contains("پژو"));
        online.run();
        retry("عدم دسترسی به اینترنت!");
        idleUntil(() -> screen(a).contains("ام جی"));
    }

    @Test
    public void unreachableServerShowsTheNoResponseDialogWhichRetries() {
        car_price_act a = open();
        idleUntil(() -> screen(a).contains("ام جی"));
        String up = System.getProperty("replacement.server");
        // The address changes only after the brands loaded, so just the following brand request
        // goes to a port that refuses connections.
        System.setProperty("replacement.server", "http://127.0.0.1:1");
        tap(a, "پژو");
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The working address is put back before the retry, so the retried request reaches the
        // server.
        System.setProperty("replacement.server", up);
        retry("پاسخی دریافت نشد");
        idleUntil(() -> screen(a).contains("پژو 206 تیپ 2"));
    }
}
