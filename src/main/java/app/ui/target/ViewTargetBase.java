/*
 * Adapts Glide's ViewTarget so each overridden load callback acts on the view background. A ready
 * resource goes through the subclass's setResource, while load start, clear and failure first call
 * setResource(null) and then show the given drawable. getCurrentDrawable and setDrawable meet
 * Transition.ViewAdapter through the background as well, so transitions read and replace it.
 */
package app.ui.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

// Image-loading target that shows the loaded resource as the view's background.
public abstract class ViewTargetBase<Z> extends ViewTarget<View, Z>
    implements Transition.ViewAdapter
{
    public ViewTargetBase( View view )
    {
        super( view );
    }

    @Deprecated
    public ViewTargetBase( View view, boolean waitForLayout )
    {
        super( view, waitForLayout );
    }

    public abstract void setResource( @Nullable Z resource );

    private void applyResource( @Nullable Z resource )
    {
        setResource( resource );
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition)
    {
        applyResource( resource );
    }

    @Override
    public void onLoadStarted( @Nullable Drawable placeholder )
    {
        super.onLoadStarted( placeholder );
        // setDrawable runs after the reset, so the passed drawable, or nothing if it is null, is
        // what remains as the background.
        applyResource( null );
        setDrawable( placeholder );
    }

    @Override
    public void onLoadCleared( @Nullable Drawable errorDrawable )
    {
        super.onLoadCleared( errorDrawable );
        applyResource( null );
        setDrawable( errorDrawable );
    }


    @Override
    public void onLoadFailed( @Nullable Drawable placeholder )
    {
        super.onLoadFailed( placeholder );
        applyResource( null );
        setDrawable( placeholder );
    }

    @Nullable
    @Override
    public Drawable getCurrentDrawable()
    {
        return view.getBackground();
    }

    @Override
    public void setDrawable(Drawable drawable)
    {
        view.setBackground( drawable );
    }
}
