/*
 * Fades ViewPager2 pages by their distance from the centre. Alpha falls linearly from 1 at
 * position 0 to mMinAlpha at ±1 and stays at mMinAlpha beyond that, and every page gets scaleX
 * 0.999.
 */
package app.ui.text;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

public class FadePageTransformer
implements ViewPager2.PageTransformer
{
    public static final float DEFAULT_MIN_ALPHA = 0.5f;
    public float mMinAlpha = DEFAULT_MIN_ALPHA;

    public FadePageTransformer() {

    }

    public FadePageTransformer( float minAlpha )
    {
        // minAlpha is not range-checked and reaches setAlpha as given.
        mMinAlpha = minAlpha;
    }

    @Override
    public void transformPage( @NonNull View page, float position )
    {
        page.setScaleX( 0.999f );

        if ( position < -1 )
        {
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha( mMinAlpha );
        }
        else if ( position <= 1 )
        { // [-1,1]
            if ( position < 0 )
            {
                // With the default 0.5 at position -0.4: 0.5 + 0.5 × 0.6 = 0.8.
                float factor = mMinAlpha + (1 - mMinAlpha) * (position + 1);
                page.setAlpha( factor );
            }
            else
            {
                // Mirrors the left side: position 0.25 gives 0.5 + 0.5 × 0.75 = 0.875.
                float factor = mMinAlpha + (1 - mMinAlpha) * (1 - position);
                page.setAlpha(factor);
            }  // [0,1]
        }
        else
        { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha( mMinAlpha );
        }
    }
}
