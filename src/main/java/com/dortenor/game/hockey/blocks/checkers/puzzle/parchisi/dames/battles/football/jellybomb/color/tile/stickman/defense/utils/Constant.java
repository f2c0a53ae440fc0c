package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.parent.Connectivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Constant {
    /**
     * Shared by every screen: an interstitial is tried on even counts, and a shown ad resets it.
     */
    public static int adCount = 0;

    /**
     * Asks for the permission when it is not granted yet; the answer goes to the activity's
     * onRequestPermissionsResult with requestCode.
     */
    public static void checkPermission(String permission, int requestCode, Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return Connectivity.isConnected(context);
    }

    /**
     * Saves the image shown in imageView as a PNG in the app's pictures folder and returns its
     * file Uri, or null when the view shows no bitmap or the file cannot be written.
     */
    public static Uri getLocalBitmapUri(ImageView imageView, Context context) {
        Bitmap bitmap = getBitmap(imageView);
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (bitmap == null || dir == null) {
            return null;
        }
        File file = new File(dir, "image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * Offers the view's image to other apps. It goes through the media store, since a file Uri
     * may not leave the app; nothing happens when the view shows no bitmap or storing fails.
     */
    public static void shareImage(ImageView imageView, Context context) {
        Bitmap bitmap = getBitmap(imageView);
        String stored = bitmap == null ? null
                : MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "image_" + System.currentTimeMillis(), null);
        if (stored == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
        context.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    private static Bitmap getBitmap(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
