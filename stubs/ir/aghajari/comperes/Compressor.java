// Stand-in for the aghajari image Compressor (not the real library): re-encodes an image file with a quality and format into a folder.
package ir.aghajari.comperes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;

public class Compressor {
    /** Format codes for setCompressFormat: 0 PNG, 1 JPEG (what the app passes for ".jpg"), 2 WEBP. */
    private static final Bitmap.CompressFormat[] FORMATS = {Bitmap.CompressFormat.PNG, Bitmap.CompressFormat.JPEG, Bitmap.CompressFormat.WEBP};

    private int quality = 80;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private String destination;

    public Compressor Initialize(BA ba) {
        return this;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setCompressFormat(int format) {
        this.format = FORMATS[format];
        return this;
    }

    public Compressor setDestinationDirectoryPath(String dir) {
        destination = dir;
        return this;
    }

    /** Writes dir/fileName re-encoded to the destination folder as newName; returns the new file's path. */
    public String compressToFileWithNewName(String dir, String fileName, String newName) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(new File(dir, fileName).getPath());
        if (bitmap == null)
            throw new IOException("Not an image: " + new File(dir, fileName));
        File out = new File(destination, newName);
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(format, quality, stream);
        } finally {
            stream.close();
        }
        return out.getPath();
    }
}
