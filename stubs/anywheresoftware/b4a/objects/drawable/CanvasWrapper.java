// Stand-in for the B4A runtime's Canvas types (not the real library): only the Bitmap object is
// used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * No drawing members, unlike B4A's Canvas, which draws onto a bitmap or view; only the nested
 * bitmap type exists.
 */
public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in = File.OpenInput(dir, fileName);
            try {
                Bitmap bmp = BitmapFactory.decodeStream(in);
                if (bmp == null)
                    throw new IOException("Error loading bitmap: " + fileName);
                setObject(bmp);
            } finally {
                in.close();
            }
        }

        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap);
        }

        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }
    }
}
