/*
 * Chooses a Glide ViewTarget that shows a loaded resource as a view's background, by requested
 * class: exactly Bitmap, any Drawable subtype, or exactly File; any other class throws
 * IllegalArgumentException. Each target's setResource turns its type into a background drawable
 * and clears the background on null. ViewTargetBase calls setResource with each loaded result and
 * with null when a load starts, fails or is cleared. FileTarget decodes the file itself and keeps
 * nine-patch stretching when the decoded bitmap carries a valid chunk.
 */
package app.ui.target;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.io.FileInputStream;

public class TargetFactory
{
    @NonNull
    public <Z> ViewTarget<View, Z> createTarget(
            @NonNull View view, @NonNull Class<Z> background)
    {
        // Bitmap and File must match exactly, while Drawable accepts subclasses, so a request for
        // BitmapDrawable.class gets a DrawableTarget.
        if ( Bitmap.class.equals( background ) )
        {
            // The unchecked cast holds because Z is Bitmap in this branch.
            return (ViewTarget<View, Z>) new BitmapTarget( view );
        }
        else if ( Drawable.class.isAssignableFrom( background ) )
        {
            return (ViewTarget<View, Z>) new DrawableTarget( view );
        }
        else if ( File.class.equals( background ) )
        {
            return (ViewTarget<View, Z>) new FileTarget( view );
        }

        throw new IllegalArgumentException(
                "Unhandled class: " + background + ", try .as*(Class).transcode(ResourceTranscoder)");
    }

    public static class BitmapTarget extends ViewTargetBase<Bitmap>
    {
        public BitmapTarget(View view)
        {
            super( view );
        }

        public BitmapTarget(View view, boolean waitForLayout)
        {
            super( view, waitForLayout );
        }

        @Override
        public void setResource( @Nullable Bitmap resource )
        {
            if ( resource != null )
            {
                // Wraps the bitmap so it can serve as a background; the null branch clears the old
                // image instead of leaving it shown.
                BitmapDrawable drawable = new BitmapDrawable( resource );
                view.setBackground( drawable );
            }
            else
            {
                view.setBackground( null );
            }
        }
    }

    public static class DrawableTarget extends ViewTargetBase<Drawable>
    {
        public DrawableTarget(View view)
        {
            super( view );
        }

        public DrawableTarget(View view, boolean waitForLayout)
        {
            super( view, waitForLayout );
        }

        @Override
        public void setResource( @Nullable Drawable resource )
        {
            // A null resource clears the background.
            view.setBackground( resource );
        }
    }

    public static class FileTarget extends ViewTargetBase<File>
    {
        public FileTarget( View view )
        {
            super( view );
        }

        public FileTarget( View view, boolean waitForLayout )
        {
            super( view, waitForLayout );
        }

        @Override
        public void setResource( @Nullable File resource )
        {
            // A null or nonexistent file clears the background instead of attempting a decode.
            if ( resource != null && resource.exists() )
            {
                try
                {
                    Bitmap bitmap;

                    // try-with-resources closes the stream when decoding ends, including when it
                    // throws.
                    try ( FileInputStream stream = new FileInputStream( resource ) )
                    {
                        bitmap = BitmapFactory.decodeStream( stream );
                    }

                    // If the file cannot be decoded, bitmap is null, this call throws, and the
                    // catch clears the background.
                    byte[] chunk = bitmap.getNinePatchChunk();

                    // With a valid chunk the bitmap is drawn stretched by its patches, and the
                    // empty Rect gives zero padding.
                    if ( NinePatch.isNinePatchChunk(chunk) )
                    {
                        NinePatchDrawable drawable = new NinePatchDrawable( bitmap, chunk, new Rect(), null );
                        view.setBackground(drawable);
                    }
                    else
                    {
                        BitmapDrawable drawable;

                        drawable = new BitmapDrawable( bitmap );
                        view.setBackground( drawable );
                    }
                }
                catch ( Exception e )
                {
                    // Any exception during reading or decoding leaves the view with no background.
                    view.setBackground( null );
                }
            }
            else
            {
                view.setBackground( null );
            }
        }
    }
}
