package app.ui.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import b.b.H;
import b.b.I;

import e.c.a.i.a.u;
import e.c.a.i.b.f_2;

// Image-loading target that shows the loaded resource as the view's background.
public abstract class ViewTargetBase<Z> extends u<View, Z>
    implements f_2.a_2
{
    public ViewTargetBase( View view )
    {
        super( view );
    }

    /**
     * Passes waitForLayout on to the superclass.
     */
    @Deprecated
    public ViewTargetBase( View view, boolean waitForLayout )
    {
        super( view, waitForLayout );
    }

    public abstract void setResource( @I Z resource );

    private void applyResource( @I Z resource )
    {
        setResource( resource );
    }

    @Override
    public void a(@H Z resource, @I f_2<? super Z> transition)
    {
        applyResource( resource );
    }

    /**
     * Clearing comes before setDrawable because BitmapTarget's setResource(null) wipes the
     * background and would erase a drawable set first. Subclasses must accept null in setResource.
     */
    @Override
    public void e( @I Drawable placeholder )
    {
        super.e( placeholder );
        applyResource( null );
        setDrawable( placeholder );
    }

    @Override
    public void f( @I Drawable errorDrawable )
    {
        super.f( errorDrawable );
        applyResource( null );
        setDrawable( errorDrawable );
    }


    @Override
    public void j( @I Drawable placeholder )
    {
        super.j( placeholder );
        applyResource( null );
        setDrawable( placeholder );
    }

    /**
     * Reads and writes the view's background, not any image content.
     */
    @I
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
