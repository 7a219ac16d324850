/*
 * Robolectric tests for the creations list. save writes zero-filled files into the folder that
 * ResultActivity writes saved records to, and open builds MyCreationActivity so its RecyclerView
 * lists them. The tests check which files are listed and in what order, the size text, share,
 * delete, and the zoom dialog. The dialog's multi-touch handling is driven by synthetic
 * MotionEvents sent through its window.
 */
package com.galrinor.typingmaster.typingspeedtest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    private static File save(String name, int size) throws IOException {
        // The folder the app saves records in, under emulated external storage; mkdirs creates it
        // on first use.
        File folder = new File(Environment.getExternalStorageDirectory(), "2131623976");
        folder.mkdirs();
        File file = new File(folder, name);
        // The bytes are all zero; only the name and the length matter to what these tests check.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static RecyclerView list(MyCreationActivity creation) {
        return creation.findViewById(R.id.rv_mycreation);
    }

    private static String rowText(MyCreationActivity creation, int row, int id) {
        // Only rows laid out after setup are children of the RecyclerView, so a row index here is
        // a screen position.
        return ((TextView) list(creation).getChildAt(row).findViewById(id)).getText().toString();
    }

    private static MyCreationActivity open() {
        return Robolectric.buildActivity(MyCreationActivity.class).setup().get();
    }

    @Test
    public void listsLargeImagesOnlyInDescendingPathOrderWithNameAndSize() throws IOException {
        save("a.jpg", 2000);
        save("b.png", 2000);
        // 3 × 1024 × 1024 = 3145728 bytes, which shows as "3 MiB".
        save("c.jpeg", 3 * 1024 * 1024);
        // At exactly 1024 bytes this file is left out although its extension matches, while the
        // 2000-byte files are listed.
        save("small.jpg", 1024);
        // Left out by extension, although it is large enough.
        save("notes.txt", 2000);
        MyCreationActivity creation = open();
        assertEquals(3, list(creation).getAdapter().getItemCount());
        assertEquals(View.GONE, creation.findViewById(R.id.no_image).getVisibility());
        // The rows run c, b, a: descending path order.
        assertEquals("Name  :  c.jpeg", rowText(creation, 0, R.id.txtTitle));
        assertEquals("Size  :  3 MiB", rowText(creation, 0, R.id.img_size));
        assertEquals("Name  :  b.png", rowText(creation, 1, R.id.txtTitle));
        // 2000 / 1024 = 1.953125, which shows to two decimals as 1.95 KiB.
        assertEquals("Size  :  1.95 KiB", rowText(creation, 1, R.id.img_size));
        assertEquals("Name  :  a.jpg", rowText(creation, 2, R.id.txtTitle));
    }

    @Test
    public void showsTheEmptyStateWithoutImages() {
        MyCreationActivity creation = open();
        assertEquals(View.VISIBLE, creation.findViewById(R.id.no_image).getVisibility());
        assertEquals(View.GONE, list(creation).getVisibility());
    }

    @Test
    public void fileSizeUsesAUnitOnlyAboveIt() throws IOException {
        // The adapter is taken from an empty list; getFileSize is called on files saved
        // afterwards, so it depends only on the file passed in.
        MycreationAdapter adapter = (MycreationAdapter) list(open()).getAdapter();
        // 1024 bytes is not above 1 KiB, so it stays in bytes. 1025 / 1024 ≈ 1.001 shows as "1
        // KiB" with no decimals. 1048576 is not above 1 MiB, so it shows as 1024 KiB, and one byte
        // more gives "1 MiB".
        assertEquals("1024 B", adapter.getFileSize(save("x1", 1024)));
        assertEquals("1 KiB", adapter.getFileSize(save("x2", 1025)));
        assertEquals("1024 KiB", adapter.getFileSize(save("x3", 1024 * 1024)));
        assertEquals("1 MiB", adapter.getFileSize(save("x4", 1024 * 1024 + 1)));
    }

    @Test
    public void shareSendsTheFileThroughAChooser() throws IOException {
        File image = save("a.jpg", 2000);
        MyCreationActivity creation = open();
        list(creation).getChildAt(0).findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(creation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The chooser wraps a send intent whose stream is a file Uri of the exact image.
        assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws IOException {
        // b.jpg sorts first in descending path order, so it is row 0, the row deleted below.
        File newer = save("b.jpg", 2000);
        save("a.jpg", 2000);
        MyCreationActivity creation = open();
        list(creation).getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // Idling lets the removal and the relayout run before the file and the count are checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(newer.exists());
        assertEquals(1, list(creation).getAdapter().getItemCount());
        assertEquals("Name  :  a.jpg", rowText(creation, 0, R.id.txtTitle));
    }

    private static void touch(View window, int action, float... xy) {
        // One pointer per x,y pair; pointer ids follow pair order from 0.
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The trailing arguments are metaState, buttonState, xPrecision, yPrecision, deviceId,
        // edgeFlags, source and flags. Dispatching to the decor view sends the event through
        // normal window dispatch to the zoomed image.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void tappingAnImageOpensAZoomThatDragsPinchesAndTwists() throws IOException {
        save("a.jpg", 2000);
        MyCreationActivity creation = open();
        list(creation).getChildAt(0).findViewById(R.id.iv_creationimage).performClick();
        android.app.Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        // Idling lets the dialog finish layout and image loading before touches arrive.
        shadowOf(getMainLooper()).idle();
        View window = zoom.getWindow().getDecorView();
        View image = zoom.findViewById(R.id.iv_creationzoom);

        touch(window, MotionEvent.ACTION_DOWN, 100, 100);
        touch(window, MotionEvent.ACTION_MOVE, 130, 140);
        touch(window, MotionEvent.ACTION_UP, 130, 140);
        // The listener maps points into parent coordinates, so a move from 100,100 to 130,140
        // translates by exactly 30, 40.
        assertEquals(30, image.getTranslationX(), 0.01);
        assertEquals(40, image.getTranslationY(), 0.01);

        // ACTION_POINTER_DOWN with pointer index 1 packed above ACTION_POINTER_INDEX_SHIFT, so the
        // second finger is the one going down.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(window, MotionEvent.ACTION_DOWN, 100, 100);
        touch(window, secondDown, 100, 100, 200, 100);
        // The span goes from (100,0) to (200,0), so its length goes from 100 to 200, a scale of
        // ×2. Both vectors point along x, so the rotation stays 0.
        touch(window, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
        assertEquals(2, image.getScaleX(), 0.01);
        assertEquals(0, image.getRotation(), 0.01);
        // The span turns from (200,0) to (0,200): the same length keeps the scale at 2, and the x
        // axis to the y axis adds +90 degrees.
        touch(window, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        assertEquals(2, image.getScaleX(), 0.01);
        assertEquals(90, image.getRotation(), 0.01);
        // Translation is unchanged because two-finger moves only scale and rotate.
        assertEquals(30, image.getTranslationX(), 0.01);
    }

    @Test
    public void vectorAngleRunsFromTheFirstToTheSecond() {
        // The angle is measured from the first vector to the second, so the x axis to the y axis
        // gives +90, not -90.
        assertEquals(90, Vector2D.getAngle(new Vector2D(1, 0), new Vector2D(0, 1)), 0.001);
    }
}
