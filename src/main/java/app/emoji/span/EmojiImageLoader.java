/*
 * Supplies placeholder drawables for images in a TextView and fills them in later. getDrawable
 * returns an empty EmojiDrawable at once and starts an AsyncTask. The task fetches the source with
 * Glide on a worker thread. Back on the UI thread it scales the bitmap to the emoji height, places
 * it inside the placeholder and re-sets the text so the view lays out again.
 */
package app.emoji.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class EmojiImageLoader {
    public Context mContext;
    public int emojiSize;
    public TextView textView;

    /**
     * size is the target height in pixels; the width follows each image's aspect ratio.
     */
    public EmojiImageLoader(TextView textView, Context context, int size) {
        this.textView = textView;
        this.mContext = context;
        this.emojiSize = size;
    }

    public Drawable getDrawable(String source) {
        EmojiDrawable drawableTarget = new EmojiDrawable();
        // One task per call, and each task fills only the placeholder it was created with.
        ImageLoadTask task = new ImageLoadTask(mContext, source, drawableTarget);
        task.execute(textView);
        return drawableTarget;
    }

    public class ImageLoadTask extends AsyncTask<TextView, Void, Bitmap> {
        public Context context;
        public TextView textView;
        public String source;
        public EmojiDrawable drawableTarget;

        public ImageLoadTask(Context context, String source, EmojiDrawable drawableTarget) {
            this.context = context;
            this.source = source;
            this.drawableTarget = drawableTarget;
        }

        @Override
        public Bitmap doInBackground(TextView... views) {
            textView = views[0];
            Bitmap bitmap = null;
            try {
                // get() blocks this worker thread until Glide finishes. Any failure is printed and
                // leaves bitmap null.
                bitmap = Glide.with(context).asBitmap().load(source).submit(100, 100).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            try {
                // Example: a 200x100 bitmap gives a ratio of 2.0, so an emojiSize of 40 yields
                // 80x40 bounds. A null bitmap from a failed load throws here, and the empty catch
                // leaves the placeholder empty.
                float ratio = 1.0f * bitmap.getWidth() / bitmap.getHeight();
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                drawable.setBounds(0, 0, (int) (emojiSize * ratio), emojiSize);
                drawableTarget.setBounds(0, 0, (int) (emojiSize * ratio), emojiSize);
                drawableTarget.drawable = drawable;
                // Setting the same text again makes the TextView rebuild its layout, which picks
                // up the placeholder's new bounds.
                textView.setText(textView.getText());
            } catch (Exception e) {

            }
        }
    }
}
