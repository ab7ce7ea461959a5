/*
 * Picasso transformation that rescales a loaded bitmap to the current width of the target
 * ImageView and keeps its aspect ratio; FeedAdapter builds one for each featured thumbnail it
 * binds.
 */
package recipes.cooking.videos.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

class DesiredWidthTransformation implements Transformation {

    final FeedAdapter adapter;
    final ImageView imageView;

    DesiredWidthTransformation(FeedAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int destinationWidth = imageView.getWidth();
        // Before layout the view's width is 0, so the bitmap passes through unscaled.
        if (destinationWidth > 0) {
            // Example: a 480x360 source into a 1080-wide view gives factor 0.75 and a height of
            // 810.
            double factor = (double) source.getHeight() / source.getWidth();
            int destinationHeight = (int) (factor * destinationWidth);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, destinationWidth, destinationHeight, false);
            // createScaledBitmap may return the same object, so the input is recycled only when a
            // new bitmap was made.
            if (scaledBitmap != source) {
                source.recycle();
            }
            return scaledBitmap;
        }
        return source;
    }

    @Override
    public String key() {
        // The width is part of the key, so results cached at different widths stay apart.
        return "transformation desiredWidth " + imageView.getWidth();
    }

}
