/*
 * Displays one photo chosen earlier by reading the "uri" and "realPath" extras. Content Uris and
 * other non-file Uris go straight to the ImageView. File paths go through BitmapSampler with the
 * screen size as the target, so large files are decoded at reduced resolution and turned upright.
 * A decoding error is only logged and leaves the view empty.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.utils.BitmapSampler;

/**
 * Shows the photo that SplashActivity hands on under "uri": a path String when "realPath" is
 * true, else a Uri. A file is decoded sampled to the window and turned upright.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Package-private; the tests read its drawable to check the decoded bitmap's width.
     */
    ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        photoView = (ImageView) findViewById(R.id.photo);

        String path;
        if (getIntent().getBooleanExtra("realPath", false)) {
            path = getIntent().getStringExtra("uri");
        } else {
            Uri uri = getIntent().getParcelableExtra("uri");
            // Only a file Uri can be handed to the sampler as a path, so anything else, such as a
            // content Uri, is shown unsampled by the view itself.
            if (!"file".equals(uri.getScheme())) {
                photoView.setImageURI(uri);
                return;
            }
            path = uri.getPath();
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        try {
            photoView.setImageBitmap(new BitmapSampler().decodeSampledBitmap(this, new int[]{metrics.widthPixels, metrics.heightPixels}, path));
        }
        catch(Exception ex){
            Log.e("Error", "Error while decoding the photo");
            ex.printStackTrace();
        }
    }
}
