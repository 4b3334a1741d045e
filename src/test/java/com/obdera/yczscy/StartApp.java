/*
 * Renders whatever screen the launcher start leads to: the launched activity's decor view is drawn
 * into a bitmap of its own laid-out size, and native graphics mode is what makes that drawing
 * produce real pixels.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The README's start command: starts the app from its launcher under Robolectric and writes the
 * screen it shows to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void writesTheStartScreen() throws Exception {
        Activity activity = AppStartTest.launch();
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out here, because createBitmap throws on a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // compress returns false when the PNG could not be written, which fails the test; PNG
            // ignores the quality value.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
