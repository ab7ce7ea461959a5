/*
 * Picasso transformation that scales a loaded thumbnail to the current width of the detail
 * fragment's thumbnail view, keeping the source aspect ratio.
 */
package recipes.cooking.videos.screens;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

class DesiredWidthTransformation implements Transformation {
    final VideoDetailFragment fragment;

    DesiredWidthTransformation(VideoDetailFragment fragmentArg) {
        this.fragment = fragmentArg;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int targetWidth = fragment.thumbnailView.getWidth();
        // A width of 0 means the view is not laid out yet, so the bitmap passes through unscaled.
        // Example: a view 720 wide and a 480x360 source give ratio 0.75 and height 540.
        if (targetWidth > 0) {
            double aspectRatio = (double) source.getHeight() / source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            if (result != source) {
                source.recycle();
            }
            return result;
        }
        return source;
    }

    @Override
    public String key() {
        // The width is part of the key so that a result cached for one view width is not reused at
        // another.
        return "transformation desiredWidth " + fragment.thumbnailView.getWidth();
    }
}
