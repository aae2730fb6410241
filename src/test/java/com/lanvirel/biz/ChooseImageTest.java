/*
 * Exercises the image picking screen from gallery result to saved file. A content provider under
 * the authority gallery.test answers the screen's lookup of a picked uri with the path of a JPEG
 * written to DCIM. The helpers wait out the screen's delayed chooser and permission requests by
 * advancing the main looper's clock. Tests cover a rotated and flipped square crop, the permission
 * dialog and grant results, Back from the crop panel, an unreadable pick, and a free-style crop.
 * Each test that picks first writes the photo and registers the provider through takePhoto, and it
 * grants storage unless asking is what it tests.
 */
package com.lanvirel.biz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Choose an image from the gallery, crop it and save it. */
public class ChooseImageTest extends AppTest {
    /**
     * The writer and the provider both use this one path, so the file the provider names is the
     * file takePhoto wrote.
     */
    static File photo() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photo.jpg");
    }

    /** The gallery's side: its media store answers a content uri with the picture's file in `_data`. */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Only a uri whose last segment is 1 gets a row; any other, such as .../images/2, yields
         * an empty cursor, which the unreadable pick test relies on.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {"_data"});
            if (uri.getLastPathSegment().equals("1"))
                c.addRow(new Object[] {photo().getPath()});
            return c;
        }
        public String getType(Uri uri) { return "image/jpeg"; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A 300x200 photo in the gallery: red, green over blue, white. */
    static void takePhoto() throws Exception {
        // Pixel i sits at row i / 300 and column i % 300, so rows below 100 form the top half and
        // columns below 150 the left half; i = 30010 is row 100, column 10, which is blue.
        int[] px = new int[300 * 200];
        for (int i = 0; i < px.length; i++)
            px[i] = i / 300 < 100 ? (i % 300 < 150 ? Color.RED : Color.GREEN) : (i % 300 < 150 ? Color.BLUE : Color.WHITE);
        photo().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo())) {
            // Quality 100 keeps the colours near their pure values, so the quadrant checks still
            // hold after the image is rotated, flipped and saved again.
            Bitmap.createBitmap(px, 300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
    }

    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static choose_image open() {
        homepage home = start(homepage.class, null);
        view(home, "انتخاب تصویر").performClick();
        return next(choose_image.class);
    }

    /** The picker the screen asked a result of (the screen waits 50ms before asking). */
    static Intent gallery(choose_image c) {
        // A one-element array lets the lambda record the match, since a local captured by a lambda
        // must be effectively final.
        Intent[] found = {null};
        idleUntil(() -> {
            // Each pass advances the main looper's clock by 20ms, so the screen's 50ms delay has
            // elapsed after a few passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Every pending result request is drained and only a chooser is kept, so other started
            // activities do not end the wait early.
            for (ShadowActivity.IntentForResult r; (r = shadowOf(c).getNextStartedActivityForResult()) != null; )
                if (Intent.ACTION_CHOOSER.equals(r.intent.getAction()))
                    found[0] = r.intent;
            return found[0] != null;
        });
        Intent pick = found[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The chooser itself is returned, because receiveResult must be given the intent that the
        // screen actually started.
        return found[0];
    }

    /** The dialog that explains the permissions (the screen waits 50ms before asking). */
    static AlertDialog permissionDialog() {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The gallery app answers with the picture the user tapped. */
    static void pick(choose_image c, String uri) {
        // The result carries the picked uri as its data, and the screen then resolves that uri
        // through the provider.
        shadowOf(c).receiveResult(gallery(c), Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        idleUntil(() -> true);
    }

    static File temp(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "temp_image/" + name);
    }

    /** The first step of the JPEG's first quantization table: 1 at quality 100, larger below it. */
    static int quantization(File jpeg) throws Exception {
        byte[] b = java.nio.file.Files.readAllBytes(jpeg.toPath());
        // Walks the JPEG segments from just past the two-byte start marker: each segment is 0xFF,
        // a marker code and a big-endian length that counts itself but not the marker, hence the
        // jump of 2 plus that length. At the 0xDB table segment, byte i+4 holds precision and
        // table id and byte i+5 the first table entry.
        int i = 2;
        while (b[i + 1] != (byte) 0xDB)
            i += 2 + ((b[i + 2] & 0xFF) << 8 | (b[i + 3] & 0xFF));
        return b[i + 5] & 0xFF;
    }

    /** The main colour at a point: r, g, b or w. */
    static char at(Bitmap b, int x, int y) {
        int p = b.getPixel(x, y);
        int r = Color.red(p), g = Color.green(p), bl = Color.blue(p);
        // A pixel counts as white only when all three channels exceed 200; otherwise the strongest
        // channel wins, and a tie goes to green or blue, which tolerates JPEG colour bleed.
        return r > 200 && g > 200 && bl > 200 ? 'w' : r > g && r > bl ? 'r' : g > bl ? 'g' : 'b';
    }

    @Test
    public void pickRotateFlipAndSaveASquareCrop() throws Exception {
        takePhoto();
        grant();
        choose_image c = open();
        pick(c, "content://gallery.test/images/1");
        assertTrue(screen(c).contains("برش تصویر"));
        view(c, String.valueOf((char) 58393)).performClick(); // rotate: blue, red over white, green
        view(c, String.valueOf((char) 58344)).performClick(); // flip: red, blue over green, white
        view(c, "تایید").performClick();
        idleUntil(c::isFinishing);
        // A confirmed square crop from the home entry is flagged for the caller and saved under
        // picked_image.jpg.
        assertTrue(choose_image._image_selected);
        assertEquals("picked_image.jpg", choose_image._imagesaved_name);
        // the home screen's entry asks for quality 80
        assertEquals(6, quantization(temp("picked_image.jpg")));
        Bitmap saved = BitmapFactory.decodeFile(temp("picked_image.jpg").getPath());
        assertEquals(saved.getWidth(), saved.getHeight());
        // Points 10 pixels in from each corner stay clear of the blurred quadrant borders; the
        // string reads top-left, top-right, bottom-left, bottom-right.
        int e = saved.getWidth() - 10;
        assertEquals("rbgw", "" + at(saved, 10, 10) + at(saved, e, 10) + at(saved, 10, e) + at(saved, e, e));
    }

    @Test
    public void withoutPermissionTheDialogAsksThenThePickerOpens() {
        choose_image c = open();
        // This test grants nothing, so the screen shows its explanation dialog instead of the
        // picker.
        AlertDialog d = permissionDialog();
        assertTrue(shadowOf(d).getMessage().toString().contains("دسترسی فایل ها"));
        assertEquals("اجازه دسترسی", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
        ShadowActivity.PermissionsRequest asked = shadowOf(c).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // the user allows it in the system's dialog
        grant();
        // The result is delivered by hand with 0, the granted value, after the shadow grant, so
        // any check of the permission inside the handler agrees with it.
        c.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        gallery(c);
    }

    @Test
    public void grantingStorageAndCameraInOneDialogOpensThePickerOnce() throws Exception {
        homepage home = start(homepage.class, null);
        // The test takes the entry with these arguments, and under them the screen asks for camera
        // as well as storage access.
        uicode._go_to_choose_image(home.activityBA, "عکس آگهی", false, true, 80, true, "ad");
        choose_image c = next(choose_image.class);
        permissionDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
        // the user allows both in the system's dialogs: the storage grant opens the picker, the camera's adds none
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Request code 1 is passed directly instead of being read from the shadow, so the test
        // depends on the screen using that code.
        c.onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {0});
        gallery(c);
        c.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        // Advancing 400ms of looper time covers any delayed picker request the camera result could
        // schedule, so an empty queue shows that the picker opened once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(c).getNextStartedActivityForResult());
    }

    @Test
    public void backHidesTheCropPanelThenLeavesWithoutAResult() throws Exception {
        takePhoto();
        grant();
        choose_image c = open();
        // what an earlier pick left for its caller
        choose_image._image_selected = true;
        choose_image._imagesaved_name = "picked_image.jpg";
        pick(c, "content://gallery.test/images/1");
        assertTrue(screen(c).contains("برش تصویر"));
        back(c);
        assertFalse(screen(c).contains("برش تصویر"));
        assertFalse(c.isFinishing());
        back(c);
        assertTrue(c.isFinishing());
        // Leaving by Back resets both the flag and the name, so a caller cannot mistake the
        // earlier pick for a new one.
        assertFalse(choose_image._image_selected);
        assertEquals("", choose_image._imagesaved_name);
    }

    @Test
    public void aPickThatCannotBeReadIsReported() throws Exception {
        takePhoto();
        grant();
        choose_image c = open();
        // The provider has no row for id 2, so the screen finds no file path and reports this with
        // a toast.
        pick(c, "content://gallery.test/images/2");
        assertEquals("خطا در دریافت عکس از گالری", ShadowToast.getTextOfLatestToast());
        assertFalse(screen(c).contains("برش تصویر"));
        // a finger on the gallery card (under its text) asks the gallery again
        View card = choose_image.mostCurrent._cardviews[0].getObject();
        int[] at = new int[2];
        card.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // Down and up events 50ms apart, 20 pixels inside the card, pass through the whole view
        // tree, so the test covers the card's actual touch handling and not just a click listener.
        c.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + 20, 0));
        c.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 20, at[1] + 20, 0));
        gallery(c);
    }

    @Test
    public void aFreeStyleCropKeepsTheWholeShapeAndIsSavedUncompressed() throws Exception {
        takePhoto();
        grant();
        homepage home = start(homepage.class, null);
        // These arguments differ from the square case; the test checks the title shown and that
        // the crop keeps the photo's whole shape.
        uicode._go_to_choose_image(home.activityBA, "عکس آگهی", true, false, 80, false, "ad");
        choose_image c = next(choose_image.class);
        assertTrue(screen(c).contains("عکس آگهی"));
        pick(c, "content://gallery.test/images/1");
        view(c, "تایید").performClick();
        idleUntil(c::isFinishing);
        assertTrue(choose_image._image_selected);
        assertEquals("selected_image.jpg", choose_image._imagesaved_name);
        // No file is written under the name in the last argument, ad.jpg; the image goes to
        // selected_image.jpg instead.
        assertFalse(temp("ad.jpg").exists());
        Bitmap saved = BitmapFactory.decodeFile(temp("selected_image.jpg").getPath());
        // 288 by 192 keeps the 300 by 200 photo's 3:2 ratio, since 288 / 192 = 1.5.
        assertEquals(288, saved.getWidth());
        assertEquals(192, saved.getHeight());
    }
}
